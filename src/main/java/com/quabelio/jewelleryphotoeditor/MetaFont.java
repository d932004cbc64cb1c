/*
 * Text view that switches to the FontRobotoRegular.ttf asset typeface when it is inflated with XML
 * attributes. Each constructor passes its attributes to applyCustomFont, and the code-only
 * constructor passes null, so a view built in code keeps the default typeface.
 */
package com.quabelio.jewelleryphotoeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class MetaFont extends android.support.v7.widget.AppCompatTextView {

	// Reference to attributes that we care about
	private static final int[] TEXT_ATTRIBUTES = {
			android.R.attr.textSize,
			android.R.attr.text,
			android.R.attr.textColor,
	};

	public MetaFont(Context context) {
		super(context);
		applyCustomFont(null);
	}

	public MetaFont(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont(attrs);
	}

	public MetaFont(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyCustomFont(attrs);
	}

	private void applyCustomFont(AttributeSet attrs){

		if (attrs != null) {

			TypedArray ta = getContext().obtainStyledAttributes(attrs,TEXT_ATTRIBUTES);
			// The font is loaded from assets on every inflation, and createFromAsset throws when
			// the asset is missing.
			Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "FontRobotoRegular.ttf");
			setTypeface(typeface);
			ta.recycle();
		}
	}
}
