/*
 * Drives the deposit slip screen with Robolectric: each test opens it from the home screen, types
 * note counts into EditText fields and reads the per-note amounts and the totals back from
 * TextViews. The helpers look views up on the activity set in openScreen, so they depend on
 * @Before having run. Setting text alone is expected to refresh the slip, since no button is ever
 * pressed.
 */
package norbevex.convertnumberstodigits;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepositSlipTest {
    private deposit_slip activity;

    @Before
    public void openScreen() {
        activity = MainActivityTest.open(R.id.depositSlip, deposit_slip.class);
    }

    private void type(int field, String count) {
        ((EditText) activity.findViewById(field)).setText(count);
    }

    private String text(int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    private void assertTotals(String amount, String count, String words) {
        assertEquals(amount, text(R.id.totalAmount));
        assertEquals(count, text(R.id.dcount));
        assertEquals(words, text(R.id.totalAmountInWords));
    }

    @Test
    public void addsUpNotesAndReadsTheTotal() {
        assertTotals("0", "0", "Zero.");
        type(R.id.i2000, "2");
        type(R.id.i500, "3");
        type(R.id.i1, "7");
        assertEquals("4000", text(R.id.d2000));
        assertEquals("1500", text(R.id.d500));
        assertEquals("7", text(R.id.d1));
        // Worked total: 2×2000 + 3×500 + 7×1 = 4000 + 1500 + 7 = 5507, and 2 + 3 + 7 = 12 notes.
        assertTotals("5507", "12", "Five thousand five hundred seven.");
        type(R.id.i500, "");
        assertEquals("0", text(R.id.d500));
        // An emptied field is expected to count as zero: 5507 − 1500 = 4007 and 12 − 3 = 9 notes.
        assertTotals("4007", "9", "Four thousand seven.");
        MainActivityTest.assertBackGoesHome(activity);
    }

    @Test
    public void readsTotalsInIndianGroups() {
        type(R.id.i2000, "60");
        type(R.id.i10, "1");
        assertTotals("120010", "61", "One lakh twenty thousand ten.");
    }

    @Test
    public void addsCountsPastTheIntRange() {
        type(R.id.i2000, "1100000");
        assertEquals("2200000000", text(R.id.d2000));
        // 1,100,000 × 2000 = 2,200,000,000, above the int maximum of 2,147,483,647, so this fails
        // if the amount is held in an int.
        assertTotals("2200000000", "1100000", "Two arab twenty crore.");
        type(R.id.i1, "10000000000000");
        // Notes: 10,000,000,000,000 + 1,100,000 = 10,000,001,100,000.
        assertTotals("10002200000000", "10000001100000", "One neel two arab twenty crore.");
    }
}
