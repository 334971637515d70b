/*
 * Converts a number in a chosen unit into its full value: the spinner position picks a unit name
 * and, from the parallel MULTIPLIERS array, the factor the input is multiplied by. The result is
 * recomputed on every edit and on the button press. It is shown with two decimals for Cents and
 * Paisa, and otherwise as a grouped whole number alongside a count of its zero digits.
 */
package norbevex.convertnumberstodigits;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;

public class notationCalculator extends AppCompatActivity {
    EditText editTextNumber;
    private Spinner spinnerUnits;
    private TextView resultTextView;
    private TextView zerosCountTextView;

    /**
     * Holds both a Western scale and an Indian one; "Thousand" appears twice, so positions, not
     * names, link a unit to its multiplier, and the two arrays must keep the same length and
     * order.
     */
    private static final String[] UNITS = {
            "Cents", "Thousand", "Million", "Billion", "Trillion", "Quadrillion",
            "Quintillion", "Sextillion", "Septillion", "Octillion",
            "Nonillion", "Decillion", "Paisa", "Rupees", "Thousand", "Lakh",
            "Crore", "Arab", "Kharab", "Neel", "Padma", "Shankh", "Mahashankh"
    };

    /**
     * Each entry is the value of the unit at the same position in UNITS, kept as a string so
     * BigDecimal parses it exactly; e.g. Lakh is 100000 and Crore 10000000.
     */
    private static final String[] MULTIPLIERS = {
            "0.01", "1000", "1000000", "1000000000", "1000000000000",
            "1000000000000000", "1000000000000000000", "1000000000000000000000",
            "1000000000000000000000000", "1000000000000000000000000000",
            "1000000000000000000000000000000", "1000000000000000000000000000000000",
            "0.01", "1", "1000", "100000", "10000000", "1000000000", "100000000000",
            "10000000000000", "1000000000000000", "100000000000000000", "10000000000000000000"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notation_calculator);
        findViewById(R.id.back).setOnClickListener(v -> {
            Intent intent = new Intent(notationCalculator.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
        AdView adView = findViewById(R.id.adView);
        NativeAdHandler.loadNativeAds(notationCalculator.this, adView);
        editTextNumber = ((TextInputLayout) findViewById(R.id.editTextNumber)).getEditText();
        // Set before the watcher is attached, so this default does not trigger a conversion on its
        // own; convertNumber is called explicitly below.
        editTextNumber.setText("125");
        spinnerUnits = findViewById(R.id.spinnerUnits);
        resultTextView = findViewById(R.id.resultTextView);
        zerosCountTextView = findViewById(R.id.zerosCountTextView);
        Button button = findViewById(R.id.convertButton);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, UNITS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerUnits.setAdapter(adapter);
        // Index 3 is the first "Billion", so the screen opens showing 125 Billion as
        // 125,000,000,000 with 9 zeros.
        spinnerUnits.setSelection(Arrays.asList(UNITS).indexOf("Billion"));
        convertNumber();
         editTextNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                convertNumber();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This activity sets no selection listener on the spinner, so after a new unit is picked
        // the button is what recomputes the result.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertNumber();
            }
        });

    }

    private void convertNumber() {
        String inputNumberStr = editTextNumber.getText().toString();
        int selectedPosition = spinnerUnits.getSelectedItemPosition();

        // A lone "." typed on the way to ".5" holds no digit yet, so it is treated as empty.
        if (inputNumberStr.matches(".*\\d.*")) {
            // BigDecimal keeps the input exact, so fractions such as 1.5 Crore give 15,000,000
            // without floating-point error.
            BigDecimal inputNumber = new BigDecimal(inputNumberStr);
            BigDecimal multiplier = new BigDecimal(MULTIPLIERS[selectedPosition]);

            BigDecimal result = inputNumber.multiply(multiplier);

            String displayedResult;
            String precisionMessage;

            // Compared by name rather than position because both Cents (0) and Paisa (12) use the
            // fractional multiplier; 125 Cents shows 1.25.
            if("Cents".equals(UNITS[selectedPosition])|| "Paisa".equals(UNITS[selectedPosition])) {
                // Display with two decimal places for cents and paisa
                displayedResult = String.format("%.2f", result);
                precisionMessage = "Number of zeros: N/A"; // Not applicable
            } else {
                // Display as a whole number, rounded half up as %.2f rounds above
                BigInteger whole = result.setScale(0, RoundingMode.HALF_UP).toBigInteger();
                // %,d adds the locale's grouping separators, which the zero count ignores because
                // it reads the BigInteger itself.
                displayedResult = String.format("%,d", whole);
                precisionMessage = "Number of zeros: " + countZeros(whole);
            }

            resultTextView.setText(displayedResult);
            zerosCountTextView.setText(precisionMessage);
        } else {

            resultTextView.setText("Hey, we are sorry !! Can you please enter any number as input ?");

            zerosCountTextView.setText("Number of zeros: 0");
        }
    }

    /**
     * Counts every 0 digit, not only trailing ones: 1.05 Thousand is 1050, which gives 2.
     */
    private int countZeros(BigInteger number) {
        String numberStr = number.toString();
        int zeroCount = 0;

        for (char digit : numberStr.toCharArray()) {
            if (digit == '0') {
                zeroCount++;
            }
        }

        return zeroCount;
    }
}
