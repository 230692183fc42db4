package com.ixvono.water.owner.widget.maillist;

import java.util.Comparator;

/**
 * Orders rows by their initial, A to Z, with "#" after every letter. Rows with the same initial
 * compare equal, so a stable sort keeps their original order.
 */
public class PinyinComparator implements Comparator<MedicineBean> {

    @Override
    public int compare(MedicineBean o1, MedicineBean o2) {
        String letter1 = o1.getLetter();
        String letter2 = o2.getLetter();
        if (letter1.equals(letter2)) {
            return 0;
        }
        if ("#".equals(letter1)) {
            return 1;
        }
        if ("#".equals(letter2)) {
            return -1;
        }
        return letter1.compareTo(letter2);
    }
}
