package com.cyrerel.doubt;

import android.widget.ImageView;

/**
 * One seat's hand: the card ids in cardSlots and their ranks in cardValues, slot by slot. 99 marks
 * an empty slot in both.
 */
class CardHand {
    static final int[] DIGIT_IDS = {
            R.drawable.digit0, R.drawable.digit1, R.drawable.digit2, R.drawable.digit3, R.drawable.digit4,
            R.drawable.digit5, R.drawable.digit6, R.drawable.digit7, R.drawable.digit8, R.drawable.digit9};

    final int[] cardSlots = new int[52];
    final int[] cardValues = new int[52];

    /** Shows how many cards the hand holds in the two digit images. */
    void showDigits(ImageView tens, ImageView ones) {
        showNumber(count(), tens, ones);
    }

    /** Brings cardValues up to date with cardSlots, then shows the count. */
    void setCounts(ImageView tens, ImageView ones) {
        for (int i = 0; i < cardSlots.length; i++) {
            cardValues[i] = cardSlots[i] == 99 ? 99 : cardSlots[i] % 13;
        }
        showDigits(tens, ones);
    }

    int count() {
        int count = 0;
        for (int card : cardSlots) {
            if (card != 99) {
                count++;
            }
        }
        return count;
    }

    int countRank(int rank) {
        int count = 0;
        for (int value : cardValues) {
            if (value == rank) {
                count++;
            }
        }
        return count;
    }

    static void showNumber(int number, ImageView tens, ImageView ones) {
        tens.setImageResource(DIGIT_IDS[number / 10]);
        ones.setImageResource(DIGIT_IDS[number % 10]);
    }
}
