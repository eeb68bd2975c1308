package com.cyrerel.doubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int shown(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startsOnYourTurnWithThirteenCardsEach() {
        ShadowLog.stream = System.out;
        Set<Integer> dealt = new HashSet<>();
        for (CardHand hand : activity.hands) {
            assertEquals(13, hand.count());
            for (int card : hand.cardSlots) {
                if (card != 99) {
                    dealt.add(card);
                }
            }
        }
        assertEquals(52, dealt.size());
        assertEquals(13, activity.userHandLayout.getChildCount());
        assertEquals(R.drawable.player, shown(activity.playerCard));
        assertEquals(0, shown(activity.com1Player));
        assertEquals(R.drawable.submit, shown(activity.actionButton));
        assertEquals(View.VISIBLE, activity.actionButton.getVisibility());
        assertEquals(R.drawable.rank0, shown(activity.cardSlotViewI));
        assertEquals(R.drawable.digit1, shown(activity.com2Count10));
        assertEquals(R.drawable.digit3, shown(activity.com2Count1));
    }
}
