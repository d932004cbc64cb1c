package com.quabelio.jewelleryphotoeditor;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that widens letter gaps by putting a scaled no-break space between characters.
 */
public class LetterSpacingTextView extends TextView {

	private float letterSpacing = 0.2f;
	// No initializer: the text that the parent constructor sets through setText must stay.
	private CharSequence text;

	public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LetterSpacingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Spaces the layout's text again, now with the initialized spacing.
		applyLetterSpacing();
		this.invalidate();
	}

	public LetterSpacingTextView(Context context) {
		super(context);
	}

	/**
	 * Rebuilds the shown text from the stored text; a null text leaves the view unchanged.
	 */
	private void applyLetterSpacing() {
		if (text != null) {
			// Put a no-break space between the characters and scale it to the spacing width
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < text.length(); i++) {
				// Every character is lowercased, so the displayed text never keeps capitals.
				builder.append(("" + text.charAt(i)).toLowerCase());
				if(i+1 < text.length()){
					builder.append("\u00A0");
				}
			}
			SpannableString finalText = new SpannableString(builder.toString());
			if (builder.toString().length() > 1) {
				// Spaces sit at odd indexes: "abc" becomes "a b c" with spaces at 1 and 3.
				for (int i = 1; i < builder.toString().length(); i+=2) {
					// With the default spacing of 0.2 the scale is (0.2 + 1) / 10 = 0.12 of a
					// normal space width.
					finalText.setSpan(new ScaleXSpan((letterSpacing + 1) / 10), i, i + 1,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			// Calls super directly so the override below is not re-entered and the stored text
			// stays unspaced.
			super.setText(finalText, BufferType.SPANNABLE);
		}
	}

	/**
	 * Gets the font-specific tracking (letter-spacing) setting.
	 * 
	 * @return the tracking value
	 */
	@Override
	public float getLetterSpacing() {
		return letterSpacing;
	}

	/**
	 * Get the text to be used
	 * 
	 * @return text text to be used for the TextView
	 */
	@Override
	public CharSequence getText() {
		// Returns the text without the inserted spaces, not the spanned text on screen.
		return text;
	}

	/**
	 * Sets the letter spacing and reapplies it to the text.
	 * 
	 * @param letterSpacing The span of the letters
	 */
	@Override
	public void setLetterSpacing(float letterSpacing) {
		this.letterSpacing = letterSpacing;
		applyLetterSpacing();
	}

	/**
	 * Sets the specified text as TextView content.
	 * 
	 * @param text The new content of the TextView
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		// Keeps the caller's text and ignores the requested buffer type, since the result is
		// always spannable.
		this.text = text;
		applyLetterSpacing();
	}

}
