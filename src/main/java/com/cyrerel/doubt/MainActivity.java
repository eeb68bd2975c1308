package com.cyrerel.doubt;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Doubt: you against COM1, COM2 and COM3. Every step of a game is a Runnable posted on handler;
 * the seats play in turn, you (seat 0), COM1, COM2, COM3.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    final Handler handler = new Handler(Looper.getMainLooper());

    final int[] rankImageIds = {
            R.drawable.rank0, R.drawable.rank1, R.drawable.rank2, R.drawable.rank3, R.drawable.rank4,
            R.drawable.rank5, R.drawable.rank6, R.drawable.rank7, R.drawable.rank8, R.drawable.rank9,
            R.drawable.rank10, R.drawable.rank11, R.drawable.rank12};

    CardHand userHand;
    CardHand com1Hand;
    CardHand com2Hand;
    CardHand com3Hand;
    // The hands by seat: you, COM1, COM2, COM3.
    CardHand[] hands;
    // The slots of your hand chosen for your play.
    final boolean[] userChosen = new boolean[52];

    // [1..4]: the cards of the last play ([0] unused); the pile holds the rest of the table.
    final int[] centerCardIndices = new int[5];
    final int[] centerPoolCards = new int[52];
    // The number of cards on the table.
    int centerCardCount;
    int claimedRank;
    // Whose play is on the table: 0 = you .. 3 = COM3.
    int playSeat;
    // Hand slots of the 1st..4th card that a computer plays (99 = none).
    int firstPickIndex = 99;
    int secondPickIndex = 99;
    int thirdPickIndex = 99;
    int fourthPickIndex = 99;

    boolean isBusy;
    boolean userDoubted;
    boolean cardsRevealed;
    boolean animating;
    boolean comDoubted;
    boolean gameEnded;
    boolean com1Won;
    boolean com2Won;
    boolean com3Won;
    boolean com1Lost;
    boolean com2Lost;
    boolean com3Lost;

    ImageButton actionButton;
    ImageView userPlayer;
    ImageView com1Player;
    ImageView com2Player;
    ImageView com3Player;
    ImageView[] com1Cards;
    ImageView[] com2Cards;
    ImageView[] com3Cards;
    ImageView[] centerCardViews;
    ImageView centerFace1;
    ImageView centerFace2;
    ImageView centerFace3;
    ImageView centerFace4;
    ImageView userUpMark;
    ImageView com1UpMark;
    ImageView com2UpMark;
    ImageView com3UpMark;
    ImageView doubtMark;
    ImageView claimedRankView;
    ImageView com1Count10;
    ImageView com1Count1;
    ImageView com2Count10;
    ImageView com2Count1;
    ImageView com3Count10;
    ImageView com3Count1;
    ImageView userCount10;
    ImageView userCount1;
    ImageView centerCount10;
    ImageView centerCount1;
    LinearLayout userHandLayout;

    Runnable com1PlayTask;
    Runnable com2PlayTask;
    Runnable com3PlayTask;
    Runnable resolveDoubtTask;
    Runnable firstAnimEndTask;
    Runnable secondAnimEndTask;
    Runnable thirdAnimEndTask;
    Runnable fourthAnimEndTask;
    Runnable userPlayLandTask;
    Runnable com2Reveal1Task;
    Runnable com2Reveal2Task;
    Runnable com2Reveal3Task;
    Runnable com2Reveal4Task;
    Runnable nextTurnTask;
    Runnable com3Reveal1Task;
    Runnable com3Reveal2Task;
    Runnable com3Reveal3Task;
    Runnable com3Reveal4Task;
    Runnable doubtCom1Task;
    Runnable doubtCom2Task;
    Runnable doubtCom3Task;
    Runnable doubtUserTask;
    Runnable nextGameTask;
    // The Runnable that opens each seat's turn.
    Runnable[] turnPreparers;

    InterstitialAd interstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        actionButton = findViewById(R.id.actionButton);
        userPlayer = findViewById(R.id.userPlayer);
        com1Player = findViewById(R.id.com1Player);
        com2Player = findViewById(R.id.com2Player);
        com3Player = findViewById(R.id.com3Player);
        com1Cards = images(R.id.com1Card0, R.id.com1Card1, R.id.com1Card2, R.id.com1Card3);
        com2Cards = images(R.id.com2Card0, R.id.com2Card1, R.id.com2Card2, R.id.com2Card3);
        com3Cards = images(R.id.com3Card0, R.id.com3Card1, R.id.com3Card2, R.id.com3Card3);
        centerCardViews = images(R.id.center0, R.id.center1, R.id.center2, R.id.center3, R.id.center4);
        centerFace1 = findViewById(R.id.centerFace1);
        centerFace2 = findViewById(R.id.centerFace2);
        centerFace3 = findViewById(R.id.centerFace3);
        centerFace4 = findViewById(R.id.centerFace4);
        userUpMark = findViewById(R.id.userUpMark);
        com1UpMark = findViewById(R.id.com1UpMark);
        com2UpMark = findViewById(R.id.com2UpMark);
        com3UpMark = findViewById(R.id.com3UpMark);
        doubtMark = findViewById(R.id.doubtMark);
        claimedRankView = findViewById(R.id.claimedRankView);
        com1Count10 = findViewById(R.id.com1Count10);
        com1Count1 = findViewById(R.id.com1Count1);
        com2Count10 = findViewById(R.id.com2Count10);
        com2Count1 = findViewById(R.id.com2Count1);
        com3Count10 = findViewById(R.id.com3Count10);
        com3Count1 = findViewById(R.id.com3Count1);
        userCount10 = findViewById(R.id.userCount10);
        userCount1 = findViewById(R.id.userCount1);
        centerCount10 = findViewById(R.id.centerCount10);
        centerCount1 = findViewById(R.id.centerCount1);
        userHandLayout = findViewById(R.id.userHandLayout);

        userHand = new CardHand();
        com1Hand = new CardHand();
        com2Hand = new CardHand();
        com3Hand = new CardHand();
        hands = new CardHand[] {userHand, com1Hand, com2Hand, com3Hand};

        com1PlayTask = new COM1PlayTask(this);
        com2PlayTask = new Com2TurnStarter(this);
        com3PlayTask = new COM3PlayTask(this);
        resolveDoubtTask = new DoubtExeTask(this);
        firstAnimEndTask = new Com1Round1Reveal(this);
        secondAnimEndTask = new Com1Round2Reveal(this);
        thirdAnimEndTask = new Com1Round3Reveal(this);
        fourthAnimEndTask = new Com1Round4Reveal(this);
        userPlayLandTask = new UserPlayLandTask(this);
        com2Reveal1Task = new Com2Round1Reveal(this);
        com2Reveal2Task = new Com2Round2Reveal(this);
        com2Reveal3Task = new Com2Round3Reveal(this);
        com2Reveal4Task = new Com2Round4Reveal(this);
        nextTurnTask = new NextTurnTask(this);
        com3Reveal1Task = new Com3Step1Runnable(this);
        com3Reveal2Task = new Com3Step2Runnable(this);
        com3Reveal3Task = new Com3Step3Runnable(this);
        com3Reveal4Task = new Com3Step4Runnable(this);
        doubtCom1Task = new DoubtCom1Task(this);
        doubtCom2Task = new DoubtCom2Task(this);
        doubtCom3Task = new DoubtCom3Task(this);
        doubtUserTask = new DoubtUserTask(this);
        nextGameTask = new NextGameTask(this);
        turnPreparers = new Runnable[] {
                new UserPlayPreparer(this), new COM1PlayPreTask(this), new COM2PlayPreTask(this),
                new Com3PlayPreparer(this)};

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdStatusListener(this));
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        actionButton.setOnClickListener(this);
        startNewGame();
    }

    @Override
    protected void onDestroy() {
        // A closed game takes no further step.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private ImageView[] images(int... ids) {
        ImageView[] views = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = findViewById(ids[i]);
        }
        return views;
    }

    /** Clears the flags and the table, deals 13 cards to each seat, and gives you the lead on A
     * (UserPlayPreparer shows the rank). */
    void startNewGame() {
        Log.i("TEST", "startNewGame");
        // Steps still waiting from the game before belong to no game now.
        handler.removeCallbacksAndMessages(null);
        com1Won = com2Won = com3Won = com1Lost = com2Lost = com3Lost = gameEnded = false;
        userDoubted = cardsRevealed = animating = comDoubted = false;
        firstPickIndex = secondPickIndex = thirdPickIndex = fourthPickIndex = 99;
        Arrays.fill(centerCardIndices, 99);
        Arrays.fill(centerPoolCards, 99);
        Arrays.fill(userChosen, false);
        for (ImageView view : centerCardViews) {
            view.setImageResource(0);
        }
        centerCardCount = 0;
        claimedRank = 0;
        playSeat = 0;

        List<Integer> deck = new ArrayList<>();
        for (int card = 0; card < 52; card++) {
            deck.add(card);
        }
        Collections.shuffle(deck);
        for (int seat = 0; seat < 4; seat++) {
            Arrays.fill(hands[seat].cardSlots, 99);
            for (int i = 0; i < 13; i++) {
                hands[seat].cardSlots[i] = deck.get(seat * 13 + i);
            }
        }
        com1Hand.setCounts(com1Count10, com1Count1);
        com2Hand.setCounts(com2Count10, com2Count1);
        com3Hand.setCounts(com3Count10, com3Count1);
        refreshPlayerCardCount();
        refreshCenterCardCount();
        updateUserLayout();
        handler.post(turnPreparers[0]);
    }

    void refreshPlayerCardCount() {
        userHand.setCounts(userCount10, userCount1);
    }

    void refreshCenterCardCount() {
        CardHand.showNumber(centerCardCount, centerCount10, centerCount1);
    }

    /** Shows your hand, one view per card; a chosen card stands raised. */
    void updateUserLayout() {
        userHandLayout.removeAllViews();
        for (int slot = 0; slot < userHand.cardSlots.length; slot++) {
            if (userHand.cardSlots[slot] == 99) {
                continue;
            }
            ImageView card = new ImageView(this);
            card.setImageResource(rankImageIds[userHand.cardSlots[slot] % 13]);
            card.setPadding(0, userChosen[slot] ? 0 : 20, 0, userChosen[slot] ? 20 : 0);
            card.setTag(slot);
            card.setOnClickListener(this);
            userHandLayout.addView(card);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == actionButton) {
            onActionButton();
        } else {
            chooseCard((Integer) view.getTag());
        }
    }

    /** On your turn a tap chooses the card or drops it again; at most 4 are chosen. */
    void chooseCard(int slot) {
        if (animating || playSeat != 0 || (!userChosen[slot] && chosenCount() == 4)) {
            return;
        }
        userChosen[slot] = !userChosen[slot];
        updateUserLayout();
    }

    private int chosenCount() {
        int count = 0;
        for (boolean chosen : userChosen) {
            if (chosen) {
                count++;
            }
        }
        return count;
    }

    /** Submit on your turn: the chosen cards fly to the centre. On a computer's play: doubt. */
    void onActionButton() {
        if (playSeat != 0) {
            userDoubted = true;
            return;
        }
        if (animating || chosenCount() == 0) {
            return;
        }
        animating = true;
        int center = 1;
        for (int i = 0; i < userHandLayout.getChildCount(); i++) {
            View card = userHandLayout.getChildAt(i);
            if (userChosen[(Integer) card.getTag()]) {
                fly(card, centerCardViews[center], center == 1 ? new AnimEndPostB(this) : null);
                center++;
            }
        }
    }

    /** Moves a card view from where it stands onto the target view. */
    void fly(View card, View target, Animation.AnimationListener listener) {
        int[] from = new int[2];
        int[] to = new int[2];
        card.getLocationInWindow(from);
        target.getLocationInWindow(to);
        Animation animation = new TranslateAnimation(0, to[0] - from[0], 0, to[1] - from[1]);
        animation.setDuration(500);
        animation.setAnimationListener(listener);
        card.startAnimation(animation);
    }

    /** COM1 plays. */
    void playCom1Turn() {
        playCards(com1Hand, com1Cards, new PostFirstTaskOnAnimEnd1(this), new PostSecondTaskOnAnimEnd1(this),
                new PostThirdTaskOnAnimEnd1(this), new PostFourthTaskOnAnimEnd1(this));
    }

    /** COM2 plays. */
    void playCom2Turn() {
        playCards(com2Hand, com2Cards, new AnimEndPostC1(this), new AnimEndPostD1(this), new AnimEndPostE1(this),
                new AnimEndPostF1(this));
    }

    /** COM3 plays. */
    void playCom3Turn() {
        playCards(com3Hand, com3Cards, new AnimEndPostH1(this), new AnimEndPostI1(this), new AnimEndPostJ(this),
                new AnimEndPostK(this));
    }

    /**
     * A computer plays every card of claimedRank it holds (up to 4), or one other card when it
     * holds none. Each card flies from its seat to its centre slot, where its listener lands it.
     */
    private void playCards(CardHand hand, ImageView[] cards, Animation.AnimationListener... listeners) {
        int[] picks = {99, 99, 99, 99};
        int count = 0;
        for (int slot = 0; slot < hand.cardSlots.length && count < 4; slot++) {
            if (hand.cardValues[slot] == claimedRank) {
                picks[count++] = slot;
            }
        }
        for (int slot = 0; count == 0; slot++) {
            if (hand.cardSlots[slot] != 99) {
                picks[count++] = slot;
            }
        }
        firstPickIndex = picks[0];
        secondPickIndex = picks[1];
        thirdPickIndex = picks[2];
        fourthPickIndex = picks[3];
        for (int i = 0; i < count; i++) {
            cards[i].setImageResource(R.drawable.ura);
            fly(cards[i], centerCardViews[i + 1], listeners[i]);
        }
    }

    /**
     * Settles the play on the table. The doubter is you if you called it, else the first computer
     * after the player whose own cards of the claimed rank and the cards played add up to more
     * than 4. With no doubter the play slides onto the pile; with one, the cards turn up and the
     * player takes the table if any card is not of the claimed rank, else the doubter does.
     */
    void resolveDoubt() {
        actionButton.setVisibility(View.INVISIBLE);
        refreshCenterCardCount();
        int played = 0;
        for (int i = 1; i < 5; i++) {
            if (centerCardIndices[i] != 99) {
                played++;
            }
        }
        int doubter = userDoubted ? 0 : 99;
        for (int k = 1; k < 4 && doubter == 99; k++) {
            int seat = (playSeat + k) % 4;
            if (seat != 0 && hands[seat].countRank(claimedRank) + played > 4) {
                doubter = seat;
                comDoubted = true;
            }
        }
        if (doubter == 99) {
            for (int i = 1; i <= played; i++) {
                fly(centerCardViews[i], centerCardViews[0], i == 1 ? new AnimEndPostG1(this) : null);
            }
            return;
        }

        doubtMark.setImageResource(R.drawable.doubt_b);
        ImageView[] faces = {centerFace1, centerFace2, centerFace3, centerFace4};
        int taker = doubter;
        for (int i = 1; i <= played; i++) {
            faces[i - 1].setImageResource(rankImageIds[centerCardIndices[i] % 13]);
            if (centerCardIndices[i] % 13 != claimedRank) {
                taker = playSeat;
            }
        }
        cardsRevealed = true;
        animating = true;
        ImageView[] seats = {userPlayer, com1Player, com2Player, com3Player};
        Animation.AnimationListener[] pickups = {
                new AnimEndPostOListener(this), new AnimEndPostLListener(this), new AnimEndPostMListener(this),
                new AnimEndPostNListener(this)};
        for (int i = 0; i < centerCardViews.length; i++) {
            fly(centerCardViews[i], seats[taker], i == 1 ? pickups[taker] : null);
        }
        handler.postDelayed(nextTurnTask, 1400);
    }

    /**
     * The first empty hand ends the game: the result is told, and the interstitial or the next
     * game follows once it has been read.
     */
    void checkWinOrLose() {
        for (int seat = 0; seat < 4 && !gameEnded; seat++) {
            if (hands[seat].count() == 0) {
                com1Lost = com2Lost = com3Lost = seat == 0;
                com1Won = seat == 1;
                com2Won = seat == 2;
                com3Won = seat == 3;
                gameEnded = true;
                Toast.makeText(this, getResources().getStringArray(R.array.results)[seat], Toast.LENGTH_SHORT).show();
                handler.postDelayed(nextGameTask, 2000);
            }
        }
    }
}
