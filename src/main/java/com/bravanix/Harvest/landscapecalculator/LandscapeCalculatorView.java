/*
 * Turns an area typed in by the user and a depth step chosen on a vertical seek bar into material
 * quantities and truckloads, shown in five text fields. The constructor finds the widgets, starts
 * a blinking of the area field, computes once from saved values and only then attaches listeners.
 * The area text and the seek bar step are kept in the static Constants.landscapeAreaText and
 * Constants.landscapeProgress, so they are shared with other code and survive new instances. Each
 * of the listeners either updates those values or calls calculate, which reads them back and
 * rewrites every output field.
 */
package com.bravanix.Harvest.landscapecalculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravanix.Harvest.R;
import com.bravanix.Harvest.constants.Constants;
import com.bravanix.Harvest.views.VerticalSeekBar;

import java.text.DecimalFormat;

public class LandscapeCalculatorView extends View {

	private View view;

	private Context mContext;

	private TextView oneCubicText;

	private TextView twoCubicText;

	private TextView threeCubicText;

	private TextView cubicYardText;

	private TextView truckloadsText;

	public EditText areaText;

	private VerticalSeekBar verticalSeekBar = null;

	/**
	 * Created on the constructing thread, so blink posts from the background thread run on that
	 * thread's looper, where the widgets may be changed.
	 */
	private Handler handler = new Handler();

	/**
	 * Blink counter, written by the background thread in editTextAnimation.
	 */
	private int i;

	public LandscapeCalculatorView(Context context) {
		super(context);
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.landscapecalculator, null);
		init(view);
		setupDefaults();
		setupEvents();
	}

	@SuppressLint("NewApi")
	private void init(View view) {
		verticalSeekBar = (VerticalSeekBar) view
				.findViewById(R.id.vertical_Seekbar);
		areaText = (EditText) view.findViewById(R.id.areaText);
		oneCubicText = (TextView) view.findViewById(R.id.oneCubicText);
		twoCubicText = (TextView) view.findViewById(R.id.twoCubicText);
		threeCubicText = (TextView) view.findViewById(R.id.threeCubicText);
		cubicYardText = (TextView) view.findViewById(R.id.cubicYardText);
		truckloadsText = (TextView) view.findViewById(R.id.trucksLoadText);
		editTextAnimation();
	}

	private void editTextAnimation() {
		// Blinks the area field's background 15 times, 400 ms apart (about 6 s). Each post keeps
		// the count it was made with, as the loop may have moved i on before the post runs.
		new Thread() {
			public void run() {
				i = 0;
				while (i < 15) {
					final int blink = i;
					handler.post(new Runnable() {
						public void run() {
							if (blink % 2 == 0) {
								areaText.setBackgroundResource(R.drawable.areabg);
							} else {
								areaText.setBackgroundResource(R.drawable.over_button);
							}
						}
					});
					try {
						Thread.sleep(400);
					} catch (InterruptedException e) {
						break;
					}
					i++;
				}

			}
		}.start();

	}

	private void setupDefaults() {
		// An empty saved area falls back to 1000 so calculate always has a number to parse.
		if (Constants.landscapeAreaText.equalsIgnoreCase("")) {
			Constants.landscapeAreaText = "1000";
		}
		// The bar shows the saved step that the calculation uses.
		verticalSeekBar.setProgress(Constants.landscapeProgress);
		// The seek bar listener is not attached yet, so setProgress above calculates nothing and
		// calculate is called here directly.
		calculate(Constants.landscapeProgress);
	}

	private void setupEvents() {
		/*---------------------------------
		 * Listener onSeekBarChangeListener for Progress bar value change event
		 * ----------------------------------
		 */

		verticalSeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {

						// While the area field is blank, for instance just after a click cleared
						// it, bar moves are ignored and the step is not saved.
						if (!areaText.getText().toString().trim()
								.equalsIgnoreCase("")) {

							Constants.landscapeProgress = progress;
							calculate(Constants.landscapeProgress);
						}
					}
				});

		areaText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// On Done the keyboard is hidden; a blank or "0" area is replaced by 1000, any
				// other value is saved, and both paths recalculate.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					InputMethodManager imm = (InputMethodManager) getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(areaText.getWindowToken(), 0);
					if (!areaText.getText().toString().trim()
							.equalsIgnoreCase("")
							&& !areaText.getText().toString()
									.equalsIgnoreCase("0")) {
						Constants.landscapeAreaText = areaText.getText()
								.toString().trim();
						calculate(Constants.landscapeProgress);
					} else {
						if (areaText.getText().toString().trim()
								.equalsIgnoreCase("")
								|| areaText.getText().toString()
										.equalsIgnoreCase("0")) {
							areaText.setText("1000");
							Constants.landscapeAreaText = "1000";
							calculate(Constants.landscapeProgress);
						}

					}

				}
				return true;
			}
		});
		/*---------------------------------
		 * Listener for areaText change event
		 * ----------------------------------
		 */

		areaText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Blank text is not stored, so clearing the field keeps the last area in
				// Constants.
				if (!areaText.getText().toString().trim()
						.equalsIgnoreCase("")) {
					Constants.landscapeAreaText = areaText.getText().toString()
							.trim();

				}
			}
		});

		/*---------------------------------
		 * Listener for areaText click event
		 * ----------------------------------
		 */
		areaText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The current value is saved before the field is cleared, so calculations keep
				// using it until something new is typed.
				Constants.landscapeAreaText = areaText.getText().toString();
				areaText.setText("");
			}
		});

	}

	/*-----------------------------
	 * Method calculate to perform calculation Logic
	 * -------------------------------
	 */
	public void calculate(int progress) {
		// With progress 2 and area 1000, the factor 0.08333 gives 83.33 and 3.086 cubic yards;
		// halves and thirds round up to 42 and 28, and trucks to ceil(3.086 / 1.5) = 3, shown as
		// "83.3", "42", "28", "3.1", "3". A progress outside 0 to 6 leaves the factor 0 and every
		// output 0.
		double prog_value = 0;
		if (progress == 0) {
			prog_value = 0.01041;
		} else if (progress == 1) {
			prog_value = 0.04167;
		} else if (progress == 2) {
			prog_value = 0.08333;
		} else if (progress == 3) {
			prog_value = 0.16667;
		} else if (progress == 4) {
			prog_value = 0.33334;
		} else if (progress == 5) {
			prog_value = 0.50001;
		} else if (progress == 6) {
			prog_value = 0.33333;
		}
		// Writing the field also fires the text watcher, which stores the same value back into
		// Constants.
		areaText.setText(Constants.landscapeAreaText);

		// Double.parseDouble throws NumberFormatException on text that is not a number.
		double inputValue = Double.parseDouble(Constants.landscapeAreaText);
		double oneCubic = (prog_value * inputValue);
		// Multiplying and dividing by 10 cancel, so this is factor × area / 27.
		double cubicYard = ((10 * prog_value * inputValue) / 27) / 10;
		double twoCubic = Math.ceil((oneCubic / 2));
		double threeCubic = Math.ceil((oneCubic / 3));
		// Truckloads are cubic yards in loads of 1.5, rounded up to whole trucks.
		double truckloads = Math.ceil((cubicYard / 1.5));
		oneCubicText.setText(roundOneDecimals(oneCubic));
		twoCubicText.setText(roundOneDecimals(twoCubic));
		threeCubicText.setText(roundOneDecimals(threeCubic));
		cubicYardText.setText(roundOneDecimals(cubicYard));
		truckloadsText.setText(roundOneDecimals(truckloads));
	}

	public View getView() {
		return view;

	}

	public static String roundOneDecimals(double d) {
		DecimalFormat oneDecimalForm = new DecimalFormat("0.0");
		// Values whose one-decimal form ends in 0 are shown as a whole number: 3.0 and 3.96 (which
		// formats to "4.0") show as "3" and "4".
		if (!oneDecimalForm.format(d).endsWith("0")) {
			return oneDecimalForm.format(d);
		} else {
			return String.valueOf(Math.round(d));
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The cast requires the area field's background to be an AnimationDrawable, which is
		// started when the window gains focus and stopped when it loses it.
		AnimationDrawable frameAnimation = (AnimationDrawable) areaText
				.getBackground();
		// Run the animation only while the window has focus
		if (hasFocus) {
			frameAnimation.start();
		} else {
			frameAnimation.stop();
		}
	}

	/**
	 * Alternates the area field's background between the two drawables over ten steps, areabg on
	 * even steps, with a pause after each.
	 */
	public class EditTextBackground extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			for (int i = 0; i < 10; i++) {
				if ((i % 2) == 0) {
					areaText.setBackgroundResource(R.drawable.areabg);
					try {
						wait(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else {
					areaText.setBackgroundResource(R.drawable.over_button);
					try {
						wait(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			return null;
		}

	}

} // End of LandscapeCalculator View.
