/*
 * Spells a typed whole number in English words twice as the user types: once with Indian grouping
 * ending in "rupees", and once with thousand-based American scales ending in "dollars". A text
 * watcher parses each edit as a BigInteger and passes it to both converters. Each converter peels
 * groups off the low end of the number and spells each group with the shared chunk speller. Empty
 * input clears both views, and text that BigInteger cannot parse shows an apology in each.
 */
package norbevex.convertnumberstodigits;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigInteger;

public class numbertowords extends AppCompatActivity {

    /**
     * Assigned in onCreate before the watcher is attached, so onTextChanged can always write to
     * them.
     */
    private TextView numberInWords, numberInWordsAmerican;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_numbertowords);
        AdView adView = findViewById(R.id.adView);
        NativeAdHandler.loadNativeAds(this, adView);

        final EditText inputNumber = ((TextInputLayout) findViewById(R.id.inputNumber)).getEditText();

        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity instance instead of
        // stacking a new one on top.
        findViewById(R.id.back).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));

        numberInWords = findViewById(R.id.numberInWords);
        numberInWordsAmerican = findViewById(R.id.numberInWordsAmerican);

        inputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                if (!input.isEmpty()) {
                    try {
                        // Any text that is not an optional sign followed by digits, such as "1.5"
                        // or "1,000", throws here and reaches the catch below.
                        BigInteger number = new BigInteger(input);
                        numberInWords.setText(convertNumberToWords(number));
                        numberInWordsAmerican.setText(convertNumberToWordsAmerican(number));
                    } catch (NumberFormatException e) {
                        numberInWords.setText("Hey, we are sorry, we are not able to convert this beyond Mahashankh");
                        numberInWordsAmerican.setText("Hey, we are sorry, we are not able to convert beyond decillion");
                    }
                } else {
                    numberInWords.setText("");
                    numberInWordsAmerican.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Example: 1234567 gives group 567, leaving 1234; then 34 (thousand), leaving 12; then 12
     * (lakh). The result is "twelve lakh thirty four thousand five hundred sixty seven rupees".
     */
    private String convertNumberToWords(BigInteger number) {
        if (number.equals(BigInteger.ZERO)) {
            return "zero rupees";
        }

        String[] scales = {"", "thousand", "lakh", "crore", "arab", "kharab", "neel", "padm", "shankh", "maha shankh"};
        BigInteger thousand = new BigInteger("1000");
        BigInteger hundred = new BigInteger("100");
        String words = "";
        int scaleIndex = 0;

        while (number.compareTo(BigInteger.ZERO) > 0) {
            // Three digits plus nine two-digit groups allows at most 21 digits; longer input
            // returns this message.
            if (scaleIndex >= scales.length) {
                return "Hey, we are sorry, we are not able to convert beyond Mahashankh rupees";
            }

            // Indian grouping: the lowest group has three digits, every higher group two
            BigInteger chunk;
            if (scaleIndex == 0) {
                chunk = number.mod(thousand);
                number = number.divide(thousand);
            } else {
                chunk = number.mod(hundred);
                number = number.divide(hundred);
            }

            // All-zero groups add nothing, so 100000 becomes "one lakh rupees" with no empty
            // "thousand".
            if (chunk.compareTo(BigInteger.ZERO) > 0) {
                // Each group is below 1000, so intValue is exact.
                String chunkWords = convertChunkToWords(chunk.intValue());
                // Groups arrive lowest first, so each new group is placed in front of the words
                // built so far.
                words = chunkWords + (scaleIndex > 0 ? " " + scales[scaleIndex] : "") + " " + words;
            }

            scaleIndex++;
        }

        // Trim removes the trailing space that the first prepended group leaves.
        return words.trim() + " rupees";
    }

    /**
     * Spells 1 to 999, and 0 yields an empty string. Example: 115 adds "one hundred " and leaves
     * 15. That is below 20, so the tens step is skipped and ones[15] gives "one hundred fifteen".
     */
    private String convertChunkToWords(int number) {
        String[] ones = {"", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
        String[] tens = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};
        String words = "";

        if (number >= 100) {
            words += ones[number / 100] + " hundred ";
            number %= 100;
        }

        // Values 10 to 19 skip this step because the ones array already holds their words. For 42,
        // tens[4] gives "forty" and 2 remains for the ones step.
        if (number >= 20) {
            words += tens[number / 10] + " ";
            number %= 10;
        }

        if (number > 0) {
            words += ones[number] + " ";
        }

        return words.trim();
    }

    /**
     * Uses the same loop as the Indian converter, but every group has three digits. Twelve scale
     * entries allow numbers up to 36 digits; a 37th digit reaches the limit message.
     */
    private String convertNumberToWordsAmerican(BigInteger number) {
        if (number.equals(BigInteger.ZERO)) {
            return "zero dollars";
        }

        String[] scales = {"", "thousand", "million", "billion", "trillion", "quadrillion", "quintillion", "sextillion", "septillion", "octillion", "nonillion", "decillion"};
        BigInteger thousand = new BigInteger("1000");
        String words = "";
        int scaleIndex = 0;

        while (number.compareTo(BigInteger.ZERO) > 0) {
            if (scaleIndex >= scales.length) {
                return "Hey, we are sorry, we are not able to convert beyond decillion dollars";
            }

            BigInteger chunk = number.mod(thousand);
            number = number.divide(thousand);

            if (chunk.compareTo(BigInteger.ZERO) > 0) {
                String chunkWords = convertChunkToWords(chunk.intValue());
                // Example: 2005000 gives 0 (skipped), then "five thousand", then "two million", so
                // the result is "two million five thousand dollars".
                words = chunkWords + (scaleIndex > 0 ? " " + scales[scaleIndex] : "") + " " + words;
            }

            scaleIndex++;
        }

        return words.trim() + " dollars";
    }
}
