/*
 * Works out a cash deposit by denomination: the user types a note count beside each of eleven
 * denominations from 2000 down to 1. Each field's watcher writes count × denomination into the
 * matching amount view and then recomputes two totals. The grand total is read back from those
 * amount views, shown as digits and spelled out in words with Indian place names, while a second
 * total adds up the note counts. All arithmetic uses BigInteger, so large counts do not overflow.
 */
package norbevex.convertnumberstodigits;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.math.BigInteger;

public class deposit_slip extends AppCompatActivity {

    private EditText i2000, i1000, i500, i200, i100, i50, i20, i10, i5, i2, i1;
    /**
     * Amount views holding count × denomination; calculateTotalSum reads these back as text, so
     * they are the only source of the grand total.
     */
    private TextView d2000, d1000, d500, d200, d100, d50, d20, d10, d5, d2, d1;
    private TextView totalAmount;
    private TextView totalAmountInWordsTextView;
    private TextView totalCount;
    private String totalAmountStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.fragment_deposit_slip);
        AdView adView = findViewById(R.id.adView);
        NativeAdHandler.loadNativeAds(deposit_slip.this, adView);
        i2000 = findViewById(R.id.i2000);
        i1000 = findViewById(R.id.i1000);
        i500 = findViewById(R.id.i500);
        i200 = findViewById(R.id.i200);
        i100 = findViewById(R.id.i100);
        i50 = findViewById(R.id.i50);
        i20 = findViewById(R.id.i20);
        i10 = findViewById(R.id.i10);
        i5 = findViewById(R.id.i5);
        i2 = findViewById(R.id.i2);
        i1 = findViewById(R.id.i1);
        d2000 = findViewById(R.id.d2000);
        d1000 = findViewById(R.id.d1000);
        d500 = findViewById(R.id.d500);
        d200 = findViewById(R.id.d200);
        d100 = findViewById(R.id.d100);
        d50 = findViewById(R.id.d50);
        d20 = findViewById(R.id.d20);
        d10 = findViewById(R.id.d10);
        d5 = findViewById(R.id.d5);
        d2 = findViewById(R.id.d2);
        d1 = findViewById(R.id.d1);
        totalAmount = findViewById(R.id.totalAmount);
        totalCount = findViewById(R.id.dcount);
        totalAmountInWordsTextView = findViewById(R.id.totalAmountInWords);
        totalAmountStr = totalAmount.getText().toString().trim();
        // Each watcher carries its denomination as the multiplier, e.g. typing 3 in i500 makes
        // d500 show 1500.
        i2000.addTextChangedListener(new GenericTextWatcher(i2000, d2000, 2000));
        i1000.addTextChangedListener(new GenericTextWatcher(i1000, d1000, 1000));
        i500.addTextChangedListener(new GenericTextWatcher(i500, d500, 500));
        i200.addTextChangedListener(new GenericTextWatcher(i200, d200, 200));
        i100.addTextChangedListener(new GenericTextWatcher(i100, d100, 100));
        i50.addTextChangedListener(new GenericTextWatcher(i50, d50, 50));
        i20.addTextChangedListener(new GenericTextWatcher(i20, d20, 20));
        i10.addTextChangedListener(new GenericTextWatcher(i10, d10, 10));
        i5.addTextChangedListener(new GenericTextWatcher(i5, d5, 5));
        i2.addTextChangedListener(new GenericTextWatcher(i2, d2, 2));
        i1.addTextChangedListener(new GenericTextWatcher(i1, d1, 1));

// Initial total calculation
        calculateTotalSum();
        // Run once before any typing so the total, its words and the count are filled in from the
        // views' starting text.
        calculateCount();
        findViewById(R.id.back).setOnClickListener(v -> {
            Intent intent = new Intent(deposit_slip.this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to the MainActivity already in the task, finishing
            // the activities above it, instead of stacking a new home screen on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

    }

    /**
     * Spells a non-negative total in Indian grouping: the lowest three digits form the first
     * chunk, then each further pair of digits takes the next place name. For 1234567 the chunks
     * are 567, then 34 (thousand), then 12 (lakh), each prepended, giving "twelve lakh thirty four
     * thousand five hundred sixty seven".
     */
    private String convertNumberToWords(BigInteger number) {
        if (number.equals(BigInteger.ZERO)) {
            return "zero";
        }

        String[] units = {"", "thousand", "lakh", "crore", "arab", "kharab", "neel", "padm", "shankh", "maha shankh"};
        int index = 0;
        String result = "";
        BigInteger thousand = new BigInteger("1000");
        BigInteger hundred = new BigInteger("100");

        while (number.compareTo(BigInteger.ZERO) > 0) {
            // Ten units cover at most 3 + 9×2 = 21 digits; a larger number returns the apology
            // text instead of words.
            if (index < units.length) {
                BigInteger chunk;
                if (index == 0) {
                    // Lowest three digits
                    chunk = number.mod(thousand);
                    number = number.divide(thousand);
                } else {
                    // Two digits each for thousand, lakh, crore, etc.
                    chunk = number.mod(hundred);
                    number = number.divide(hundred);
                }

                // Zero chunks are skipped so no bare place name appears; 100005 gives chunk 5,
                // then 0 (thousand, skipped), then 1 (lakh), i.e. "one lakh five".
                if (chunk.compareTo(BigInteger.ZERO) > 0) {
                    String chunkWords = convertChunkToWords(chunk.intValue());
                    result = chunkWords + (index > 0 ? " " + units[index] : "") + " " + result;
                }

                index++;
            } else {
                return "Hey, we are sorry, we are not able to convert";
            }
        }

        return result.trim();
    }

    /**
     * Spells 1 to 999: hundreds first, then a tens word for 20 and above, then 1–19 straight from
     * the ones table, which is why teens need no tens entry. For 415 this gives "four hundred",
     * then 15 → "fifteen".
     */
    private String convertChunkToWords(int number) {
        String[] ones = {
                "", "one", "two", "three", "four", "five", "six", "seven",
                "eight", "nine", "ten", "eleven", "twelve", "thirteen",
                "fourteen", "fifteen", "sixteen", "seventeen", "eighteen",
                "nineteen"
        };
        String[] tens = {
                "", "", "twenty", "thirty", "forty", "fifty", "sixty",
                "seventy", "eighty", "ninety"
        };

        String words = "";
        if (number >= 100) {
            words += ones[number / 100] + " hundred ";
            number %= 100;
        }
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
     * Shared watcher for every denomination row: on each edit it rewrites its own amount view and
     * then recomputes both totals, so the totals follow the latest text of all eleven rows.
     */
    private class GenericTextWatcher implements TextWatcher {
        private EditText editText;
        private TextView textView;
        private int multiplier;

        public GenericTextWatcher(EditText editText, TextView textView, int multiplier) {
            this.editText = editText;
            this.textView = textView;
            this.multiplier = multiplier;
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The field's current text is read instead of the s argument; an empty field writes
            // "0" so the amount view does not keep a stale value after the count is cleared.
            String text = editText.getText().toString().trim();
            if (!text.isEmpty()) {
                BigInteger amount = new BigInteger(text).multiply(BigInteger.valueOf(multiplier));
                textView.setText(String.valueOf(amount));
            } else {
                textView.setText("0");
            }
            calculateTotalSum();
            calculateCount();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Not used
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Not used
        }
    }

    /**
     * Adds the eleven amount views, shows the sum, and replaces the words view with the
     * capitalized spelling.
     */
    private void calculateTotalSum() {
        BigInteger total = getIntegerValue(d2000).add(getIntegerValue(d1000))
                .add(getIntegerValue(d500)).add(getIntegerValue(d200))
                .add(getIntegerValue(d100)).add(getIntegerValue(d50))
                .add(getIntegerValue(d20)).add(getIntegerValue(d10))
                .add(getIntegerValue(d5)).add(getIntegerValue(d2))
                .add(getIntegerValue(d1));

        totalAmount.setText(String.valueOf(total));
        // Convert total amount to words
        String words = convertNumberToWords(total);
        totalAmountInWordsTextView.setText(words);
        // Capitalize the first letter
        if (!TextUtils.isEmpty(words)) {
            words = capitalizeSentence(words);
        }

        totalAmountInWordsTextView.setText(words);

    }

    /**
     * Splits on a full stop followed by whitespace, capitalizes the first letter of each piece,
     * lowercases the rest and ends each with ". "; the words built above contain no full stops, so
     * "one lakh five" comes back as "One lakh five.".
     */
    private String capitalizeSentence(String str) {
        String[] words = str.split("\\.\\s+");
        StringBuilder capitalized = new StringBuilder();

        for (String word : words) {
            if (!TextUtils.isEmpty(word)) {
                capitalized.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1).toLowerCase())
                        .append(". ");
            }
        }

        return capitalized.toString().trim();
    }
    /**
     * Total number of notes, summed from the count inputs rather than the amounts: 3 × 500 and 2 ×
     * 10 give 5.
     */
    private void calculateCount() {
        BigInteger total = getIntegerValue(i2000).add(getIntegerValue(i1000))
                .add(getIntegerValue(i500)).add(getIntegerValue(i200))
                .add(getIntegerValue(i100)).add(getIntegerValue(i50))
                .add(getIntegerValue(i20)).add(getIntegerValue(i10))
                .add(getIntegerValue(i5)).add(getIntegerValue(i2))
                .add(getIntegerValue(i1));

        totalCount.setText(String.valueOf(total));
    }

    /**
     * Accepts any TextView, so both the count inputs and the amount views go through it; empty or
     * unparseable text counts as zero, which keeps one blank row from breaking a sum.
     */
    private BigInteger getIntegerValue(TextView textView) {
        String value = textView.getText().toString().trim();
        try {
            return new BigInteger(value);
        } catch (NumberFormatException e) {
            return BigInteger.ZERO;
        }
    }

}
