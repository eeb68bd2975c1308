/*
 * Drives MainActivity under Robolectric through whole turns and games. start() builds the activity
 * through its full start-up, which deals at random and posts your turn; deal() then overwrites the
 * hands with fixed cards. play() chooses hand slots and presses the action button, and idle()
 * advances the main looper's virtual clock so that posted steps and card flights run. Assertions
 * read the model arrays and flags, and the drawable resource id each view shows. A test deals
 * first, then plays, then idles to the moment it checks.
 */
package com.cyrerel.doubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Starts the app as Android does, printing its log. */
    @Before
    public void start() {
        ShadowLog.stream = System.out;
        // setup() runs onCreate through onResume; onCreate's startNewGame posts turnPreparers[0],
        // which runs at the first idle.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void idle(long millis) {
        // Only steps and animation frames due within the given span run, so a test can stop
        // between two steps of the timeline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int shown(ImageView view) {
        // A view set with setImageResource(0) holds no drawable, so 0 here matches "nothing shown"
        // in the model.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The test's own deal: each seat gets the cards listed, from slot 0 on. */
    private void deal(int[] you, int[] com1, int[] com2, int[] com3) {
        int[][] cards = {you, com1, com2, com3};
        for (int seat = 0; seat < 4; seat++) {
            // Filling with 99 first leaves every slot past the listed cards empty.
            Arrays.fill(activity.hands[seat].cardSlots, 99);
            System.arraycopy(cards[seat], 0, activity.hands[seat].cardSlots, 0, cards[seat].length);
        }
        // setCounts also rebuilds cardValues from cardSlots; playCards and countRank read
        // cardValues, so skipping this would leave the computers playing ranks from the random
        // deal.
        activity.com1Hand.setCounts(activity.com1Count10, activity.com1Count1);
        activity.com2Hand.setCounts(activity.com2Count10, activity.com2Count1);
        activity.com3Hand.setCounts(activity.com3Count10, activity.com3Count1);
        activity.refreshPlayerCardCount();
        // Rebuilds your card views so that tap() finds a view tagged with each new slot.
        activity.updateUserLayout();
    }

    private void tap(int slot) {
        // The tag is the boxed slot number set in updateUserLayout, so a slot is found by
        // equality, not by its place in the layout.
        activity.userHandLayout.findViewWithTag(slot).performClick();
    }

    /** Chooses the cards in these slots of your hand and submits them. */
    private void play(int... slots) {
        for (int slot : slots) {
            tap(slot);
        }
        activity.actionButton.performClick();
    }

    private static boolean logged(String message) {
        // The task classes log under the tag "TEST", so this tells whether a given step ran.
        return ShadowLog.getLogsForTag("TEST").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startsOnYourTurnWithThirteenCardsEach() {
        Set<Integer> dealt = new HashSet<>();
        for (CardHand hand : activity.hands) {
            assertEquals(13, hand.count());
            for (int card : hand.cardSlots) {
                if (card != 99) {
                    dealt.add(card);
                }
            }
        }
        // 52 distinct ids across the four hands means the deal hands out each card exactly once.
        assertEquals(52, dealt.size());
        assertEquals(13, activity.userHandLayout.getChildCount());
        assertEquals(R.drawable.player, shown(activity.userPlayer));
        assertEquals(0, shown(activity.com1Player));
        assertEquals(R.drawable.submit, shown(activity.actionButton));
        assertEquals(View.VISIBLE, activity.actionButton.getVisibility());
        assertEquals(R.drawable.rank0, shown(activity.claimedRankView));
        // COM2's 13 cards show as digit 13 / 10 = 1 and 13 % 10 = 3.
        assertEquals(R.drawable.digit1, shown(activity.com2Count10));
        assertEquals(R.drawable.digit3, shown(activity.com2Count1));
    }

    // Timeline of a play: the cards fly 500 ms and land; the doubt check follows 1400 ms later; a
    // play that stands slides 500 ms onto the pile, and the next seat's turn opens at once. A
    // computer's turn opens 700 ms before it plays, so one turn to the next takes 3100 ms.

    @Test
    public void yourPlayLandsAndTheTurnPassesToCom1() {
        // Cards 0 and 13 are both rank 0 (A), so your play is true; no computer holds three As, so
        // none doubts.
        deal(new int[] {0, 13, 5}, new int[] {1, 2}, new int[] {3, 4}, new int[] {6, 7});
        play(0, 1);
        idle(1000);
        assertEquals(1, activity.userHand.count());
        assertEquals(R.drawable.digit1, shown(activity.userCount1));
        assertEquals(1, activity.userHandLayout.getChildCount());
        assertEquals(2, activity.centerCardCount);
        assertEquals(R.drawable.digit2, shown(activity.centerCount1));
        assertEquals(R.drawable.ura, shown(activity.centerCardViews[2]));

        // At 2400 ms the check (at 1900) and the 500 ms slide are done, and NextTurnTask has moved
        // the play onto the pile in centre-slot order.
        idle(1400);
        assertEquals(0, activity.centerPoolCards[0]);
        assertEquals(13, activity.centerPoolCards[1]);
        assertEquals(R.drawable.ura, shown(activity.centerCardViews[0]));
        assertEquals(1, activity.claimedRank);
        assertEquals(R.drawable.rank1, shown(activity.claimedRankView));
        assertEquals(R.drawable.player, shown(activity.com1Player));
        assertEquals(0, shown(activity.userPlayer));
        assertEquals(View.INVISIBLE, activity.actionButton.getVisibility());
    }

    @Test
    public void submitWithNoCardChosenChangesNothing() {
        // With nothing chosen onActionButton returns before it sets animating, so no step is ever
        // posted.
        activity.actionButton.performClick();
        idle(5000);
        assertEquals(13, activity.userHand.count());
        assertEquals(0, activity.centerCardCount);
        assertFalse(activity.animating);
        assertEquals(R.drawable.player, shown(activity.userPlayer));
    }

    @Test
    public void yourCardChoiceRules() {
        // Cards 0, 13, 26 and 39 are the four As, so the five taps try to choose four As and a 2.
        deal(new int[] {0, 13, 26, 39, 1, 2}, new int[] {3}, new int[] {4}, new int[] {5});
        for (int slot = 0; slot < 5; slot++) {
            tap(slot);
        }
        assertFalse("a fifth card is not chosen", activity.userChosen[4]);
        // A chosen card is padded at the bottom, so it stands raised.
        assertEquals(20, activity.userHandLayout.findViewWithTag(3).getPaddingBottom());
        tap(3);
        assertFalse("a second tap drops the card", activity.userChosen[3]);
        assertEquals(0, activity.userHandLayout.findViewWithTag(3).getPaddingBottom());

        // Submits slots 0..2; animating is now set until the play lands, and chooseCard refuses
        // taps meanwhile.
        activity.actionButton.performClick();
        tap(5);
        assertFalse("no choosing while the cards fly", activity.userChosen[5]);
        // After 3000 ms the play has passed the check and the slide, so playSeat is 1 and taps are
        // refused on that ground instead.
        idle(3000);
        assertEquals(1, activity.playSeat);
        tap(5);
        assertFalse("no choosing on COM1's turn", activity.userChosen[5]);
    }

    @Test
    public void theComputersPlayARoundAndTheTurnComesBack() {
        // The round starts on Q, so that K wraps to A on the way.
        activity.claimedRank = 11;
        // Claimed ranks run 11 (your Q), 12, 0, 1: COM1's four Ks and COM2's four As are played in
        // full, and COM3, holding no 2, plays its first slot, card 5.
        deal(new int[] {11, 10, 9}, new int[] {12, 25, 38, 51, 20}, new int[] {0, 13, 26, 39, 21},
                new int[] {5, 6});
        ImageView[] marks = {activity.userPlayer, activity.com1Player, activity.com2Player, activity.com3Player};
        ImageView[] ones = {activity.userCount1, activity.com1Count1, activity.com2Count1, activity.com3Count1};
        // COM1 and COM2 hold every card of their rank; COM3 holds none of its rank.
        int[] ranks = {11, 12, 0, 1};
        // No doubt arises, because each play of four plus the others' zero cards of that rank is
        // 4, not more than 4.
        int[] played = {1, 4, 4, 1};
        play(0);
        idle(3000);
        for (int seat = 1; seat < 4; seat++) {
            assertEquals(ranks[seat], activity.claimedRank);
            for (int other = 0; other < 4; other++) {
                assertEquals(other == seat ? R.drawable.player : 0, shown(marks[other]));
            }
            int count = activity.hands[seat].count();
            // 1500 ms after the turn opens, the cards have flown and landed, but the 1400 ms check
            // is still to come.
            idle(1500);
            assertEquals(count - played[seat], activity.hands[seat].count());
            assertEquals(CardHand.DIGIT_IDS[count - played[seat]], shown(ones[seat]));
            assertEquals(R.drawable.doubt_b, shown(activity.actionButton));
            assertEquals(View.VISIBLE, activity.actionButton.getVisibility());
            idle(1600);
        }
        // Your 1 card and the two plays of 4 fill pile slots 0..8, so COM3's card lands in slot 9.
        assertEquals("COM3's one other card", 5, activity.centerPoolCards[9]);
        assertEquals(2, activity.claimedRank);
        assertEquals(R.drawable.player, shown(activity.userPlayer));
        assertEquals(R.drawable.submit, shown(activity.actionButton));
        assertEquals(10, activity.centerCardCount);
    }

    @Test
    public void youDoubtAFalsePlayAndCom1TakesTheTable() {
        // COM1 must claim rank 1 but holds only cards 3 and 4, so it plays slot 0, card 3, whose
        // face is rank3.
        deal(new int[] {0, 10, 11}, new int[] {3, 4}, new int[] {2, 15}, new int[] {5, 6});
        play(0);
        // At 4500 ms COM1's card has landed (3600) but the check (5000) has not run, so the tap
        // below counts as your doubt.
        idle(4500);
        // COM1 holds no 2 and plays a 4 in its place.
        activity.actionButton.performClick();
        // By 6200 ms the check has turned the card up and COM1 has picked up the table: its 1
        // card, the card it played and your card from the pile.
        idle(1200);
        assertEquals(R.drawable.doubt_b, shown(activity.doubtMark));
        assertEquals(R.drawable.rank3, shown(activity.centerFace1));
        assertEquals(3, activity.com1Hand.count());
        assertEquals(R.drawable.digit3, shown(activity.com1Count1));
        assertEquals(R.drawable.up, shown(activity.com1UpMark));
        assertEquals(0, shown(activity.userUpMark));
        assertEquals(0, activity.centerCardCount);
        assertEquals(0, shown(activity.centerCardViews[0]));
        // NextTurnTask was posted 1400 ms after the check, so by now COM2's turn is open on rank
        // 2.
        idle(1000);
        assertEquals(R.drawable.player, shown(activity.com2Player));
        assertEquals(2, activity.claimedRank);
    }

    @Test
    public void youDoubtATruePlayAndTakeTheTable() {
        // Here COM1's card 1 is of the claimed rank 1, so your doubt fails and you take your own A
        // back with it.
        deal(new int[] {0, 10, 11}, new int[] {1, 4}, new int[] {2, 15}, new int[] {5, 6});
        play(0);
        idle(4500);
        activity.actionButton.performClick();
        idle(1200);
        assertEquals(4, activity.userHand.count());
        assertEquals(4, activity.userHandLayout.getChildCount());
        assertEquals(R.drawable.digit4, shown(activity.userCount1));
        assertEquals(1, activity.com1Hand.count());
        assertEquals(R.drawable.up, shown(activity.userUpMark));
        assertEquals(0, activity.centerCardCount);
    }

    @Test
    public void aComputerCatchesYourFalsePlay() {
        // COM1 holds three As: with your two cards claimed as As, that is more than four.
        deal(new int[] {5, 0, 10}, new int[] {13, 26, 39, 4}, new int[] {2, 15}, new int[] {6, 7});
        // Slot 0 is card 5 (rank 5) and slot 1 is card 0; COM1's three As plus the two played make
        // 5, so it doubts, and card 5 makes you the taker.
        play(0, 1);
        // The check runs at 1900 ms and the pickup lands 500 ms later.
        idle(2600);
        assertTrue(activity.comDoubted);
        assertEquals(R.drawable.rank5, shown(activity.centerFace1));
        assertEquals(3, activity.userHand.count());
        assertEquals(R.drawable.up, shown(activity.userUpMark));
        assertEquals(4, activity.com1Hand.count());
        assertEquals(0, activity.centerCardCount);
        idle(1000);
        assertEquals(R.drawable.player, shown(activity.com1Player));
    }

    /**
     * COM2 holds no 3 and plays card 7; COM3, the next seat after it, counts 4 + 1 and doubts, so
     * COM2 takes 1 + 1 + the 2 pile cards.
     */
    @Test
    public void theFirstComputerAfterTheLiarCatchesItAndTheLiarTakesTheTable() {
        // COM2 holds no 3 and COM3 holds all four; COM3 holds no 4 and COM1 holds all four.
        deal(new int[] {0, 10}, new int[] {1, 3, 16, 29, 42}, new int[] {7, 8},
                new int[] {2, 15, 28, 41});
        play(0);
        idle(8900);
        assertTrue(activity.comDoubted);
        assertEquals(R.drawable.up, shown(activity.com2UpMark));
        assertEquals(4, activity.com2Hand.count());
        assertEquals(R.drawable.digit4, shown(activity.com2Count1));
        assertEquals(0, activity.centerCardCount);

        // Next COM3 plays card 2 on rank 3; the user's seat is skipped as a doubter, so COM1 with
        // four 3s doubts and COM3 takes the table.
        idle(4000);
        assertEquals(R.drawable.up, shown(activity.com3UpMark));
        assertEquals(0, shown(activity.com2UpMark));
        assertEquals(4, activity.com3Hand.count());
        assertEquals(R.drawable.digit4, shown(activity.com3Count1));
        assertEquals(4, activity.com1Hand.count());
    }

    @Test
    public void youPlayYourLastCardAndWin() {
        deal(new int[] {0}, new int[] {1, 2}, new int[] {3, 4}, new int[] {5, 6});
        play(0);
        // NextTurnTask finds your hand empty and returns before it prepares COM1's turn.
        idle(3000);
        assertTrue(activity.gameEnded);
        assertTrue(activity.com1Lost && activity.com2Lost && activity.com3Lost);
        assertEquals("You win!", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("Runnable COM1PlayPre"));

        // NextGameTask runs 2000 ms after the result; the test expects the ad's close to be logged
        // and a fresh deal of 13 per seat to follow.
        idle(2000);
        assertTrue(logged("onAdClosed"));
        assertFalse(activity.gameEnded || activity.com1Lost);
        for (CardHand hand : activity.hands) {
            assertEquals(13, hand.count());
        }
        assertEquals(R.drawable.player, shown(activity.userPlayer));
    }

    @Test
    public void aComputerThatEmptiesItsHandWins() {
        deal(new int[] {0, 10}, new int[] {1}, new int[] {3, 4}, new int[] {5, 6});
        play(0);
        // COM1's only card is truly rank 1, so no one doubts and the slide leaves its hand empty.
        idle(6000);
        assertTrue(activity.com1Won && activity.gameEnded);
        assertFalse(activity.com2Won || activity.com1Lost);
        assertEquals("COM1 wins.", ShadowToast.getTextOfLatestToast());
        idle(1000);
        assertFalse(logged("Runnable COM2PlayPre"));
        // NextTurnTask returns once the game has ended, so the claimed rank never moves past 1.
        assertEquals(1, activity.claimedRank);
    }

    @Test
    public void aComputerWinsWhenYourDoubtOfItsLastCardFails() {
        deal(new int[] {0, 10}, new int[] {1}, new int[] {3, 4}, new int[] {5, 6});
        play(0);
        idle(4500);
        // Doubting a true play makes you take the table, and DoubtUserTask's own win check then
        // finds COM1's hand empty.
        activity.actionButton.performClick();
        idle(1200);
        assertTrue(activity.com1Won);
        assertEquals(3, activity.userHand.count());
        assertEquals("COM1 wins.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningTheScreenKeepsTheGameInPlay() {
        deal(new int[] {0, 13, 5}, new int[] {1, 2}, new int[] {3, 4}, new int[] {6, 7});
        play(0);
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Swaps width and height, as a real turn of the screen does.
        turned.screenWidthDp = turned.screenHeightDp;
        turned.screenHeightDp = activity.getResources().getConfiguration().screenWidthDp;
        controller.configurationChange(turned);
        // The same activity instance is kept, so the steps already posted on its handler still act
        // on it.
        assertSame(activity, controller.get());
        idle(2400);
        assertEquals(2, activity.userHand.count());
        assertEquals(R.drawable.player, shown(activity.com1Player));
    }

    @Test
    public void aClosedGamePlaysNoFurtherStep() {
        deal(new int[] {0, 10}, new int[] {1}, new int[] {3, 4}, new int[] {5, 6});
        play(0);
        idle(1000);
        // onDestroy removes every posted step, so the check due at 1900 ms never runs.
        controller.pause().stop().destroy();
        // Clears logs from before the close so that only later steps are tested.
        ShadowLog.clear();
        idle(8000);
        assertFalse(logged("Runnable DoubtExe"));
        assertNull(ShadowToast.getLatestToast());
    }
}
