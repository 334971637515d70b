/*
 * Exercises the notation calculator screen: the number goes into the EditText inside a
 * TextInputLayout, the unit is chosen on a Spinner, and each test checks the formatted result and
 * the zero count. Results are expected on opening, on each text change and on the convert button,
 * with a fixed message for input holding no digit.
 */
package norbevex.convertnumberstodigits;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotationCalculatorTest {
    private notationCalculator activity;
    private EditText input;
    private Spinner units;

    @Before
    public void openScreen() {
        activity = MainActivityTest.open(R.id.notationCalculator, notationCalculator.class);
        input = ((TextInputLayout) activity.findViewById(R.id.editTextNumber)).getEditText();
        units = activity.findViewById(R.id.spinnerUnits);
    }

    /**
     * Matches the label exactly; an unknown label leaves the selection as it was without failing,
     * so a mistyped unit would silently test the previous one.
     */
    private void select(String unit) {
        for (int i = 0; i < units.getCount(); i++) {
            if (unit.equals(units.getItemAtPosition(i))) {
                units.setSelection(i);
                return;
            }
        }
    }

    private void assertShows(String result, String zeros) {
        assertEquals(result, ((TextView) activity.findViewById(R.id.resultTextView)).getText().toString());
        assertEquals(zeros, ((TextView) activity.findViewById(R.id.zerosCountTextView)).getText().toString());
    }

    @Test
    public void convertsOnOpeningTypingAndTheButton() {
        assertEquals(23, units.getCount());
        assertShows("125,000,000,000", "Number of zeros: 9");
        input.setText("5");
        assertShows("5,000,000,000", "Number of zeros: 9");
        select("Lakh");
        activity.findViewById(R.id.convertButton).performClick();
        // Lakh: 5 × 100,000 = 500,000, with five zeros.
        assertShows("500,000", "Number of zeros: 5");
        input.setText("");
        assertShows("Hey, we are sorry !! Can you please enter any number as input ?", "Number of zeros: 0");
        MainActivityTest.assertBackGoesHome(activity);
    }

    @Test
    public void showsCentsAndPaisaWithTwoDecimals() {
        select("Cents");
        input.setText("125");
        assertShows("1.25", "Number of zeros: N/A");
        select("Paisa");
        input.setText("7");
        assertShows("0.07", "Number of zeros: N/A");
    }

    @Test
    public void countsEveryZeroDigitOfDecimalInput() {
        select("Thousand");
        input.setText("1.05");
        // 1.05 thousand = 1,050; the count of 2 matches the zero digits of 1,050, not the three
        // zeros of Thousand.
        assertShows("1,050", "Number of zeros: 2");
    }

    @Test
    public void roundsFractionsOfWholeUnitsAndWaitsForADigit() {
        select("Thousand");
        input.setText("1.2345");
        // 1.2345 × 1000 = 1234.5, shown rounded up to 1,235, which has no zero digit.
        assertShows("1,235", "Number of zeros: 0");
        // A lone point holds no digit, so it gets the same message as empty input.
        input.setText(".");
        assertShows("Hey, we are sorry !! Can you please enter any number as input ?", "Number of zeros: 0");
    }
}
