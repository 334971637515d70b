/*
 * Types into the number-to-words screen and checks both readings at once: numberInWords in Indian
 * units ending in rupees, and numberInWordsAmerican in short-scale units ending in dollars.
 * assertReads sets the text and reads back at once, so conversion is expected on every text
 * change. The cases cover grouping, zero, empty input, zero groups, and each scale's limit.
 */
package norbevex.convertnumberstodigits;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberToWordsTest {
    private numbertowords activity;
    private EditText input;

    @Before
    public void openScreen() {
        activity = MainActivityTest.open(R.id.numberToWords, numbertowords.class);
        input = ((TextInputLayout) activity.findViewById(R.id.inputNumber)).getEditText();
    }

    private void assertReads(String text, String indian, String american) {
        input.setText(text);
        assertEquals(indian, ((TextView) activity.findViewById(R.id.numberInWords)).getText().toString());
        assertEquals(american, ((TextView) activity.findViewById(R.id.numberInWordsAmerican)).getText().toString());
    }

    @Test
    public void readsTypedNumberInIndianAndAmericanWords() {
        assertReads("12345678",
                "one crore twenty three lakh forty five thousand six hundred seventy eight rupees",
                "twelve million three hundred forty five thousand six hundred seventy eight dollars");
        assertReads("0", "zero rupees", "zero dollars");
        // Empty input is expected to clear both readings, not to show a message.
        assertReads("", "", "");
        MainActivityTest.assertBackGoesHome(activity);
    }

    @Test
    public void skipsZeroGroupsAndReadsTeensWhole() {
        // 1,000,115 is ten lakh plus 115, or one million plus 115; the zero thousands group is
        // left out of both readings.
        assertReads("1000115", "ten lakh one hundred fifteen rupees", "one million one hundred fifteen dollars");
    }

    @Test
    public void answersWhatItCannotReadWithItsMessages() {
        // A non-digit gets a message with no currency word, unlike the too-large cases below,
        // which still end in rupees or dollars.
        assertReads("12a", "Hey, we are sorry, we are not able to convert this beyond Mahashankh",
                "Hey, we are sorry, we are not able to convert beyond decillion");
        // Twenty-one nines still fit both scales: ninety nine maha shankh leads the Indian
        // reading, nine hundred ninety nine quintillion the American.
        assertReads("9".repeat(21),
                "ninety nine maha shankh ninety nine shankh ninety nine padm ninety nine neel ninety nine kharab"
                        + " ninety nine arab ninety nine crore ninety nine lakh ninety nine thousand"
                        + " nine hundred ninety nine rupees",
                "nine hundred ninety nine quintillion nine hundred ninety nine quadrillion"
                        + " nine hundred ninety nine trillion"
                        + " nine hundred ninety nine billion nine hundred ninety nine million"
                        + " nine hundred ninety nine thousand nine hundred ninety nine dollars");
        // 1 followed by 35 zeros is 10^35, one hundred decillion since a decillion is 10^33, so
        // only the Indian reading refuses it.
        assertReads("1" + "0".repeat(35), "Hey, we are sorry, we are not able to convert beyond Mahashankh rupees",
                "one hundred decillion dollars");
        assertReads("1" + "0".repeat(36), "Hey, we are sorry, we are not able to convert beyond Mahashankh rupees",
                "Hey, we are sorry, we are not able to convert beyond decillion dollars");
    }
}
