package com.quabelio.jewelleryphotoeditor;

import android.view.View;

/**
 * Opens or closes the tattoo grid (optionGrid8), keyed on AppState.tattooState (0 closed, 1 open).
 */
class TattooToggleListener implements View.OnClickListener
{
	final EditActivity activity;

	TattooToggleListener(EditActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Opening resets every selection index to 0, so each category starts from its first item.
		if (AppState.tattooState == 0)
		{
			activity.optionGrid8.setVisibility(View.VISIBLE);
			activity.optionGrid8.startAnimation(activity.slideUpAnimation);
			// From now on, a tap on this button takes the closing branch.
			AppState.tattooState = 1;
			AppState.crownIndex = 0;
			AppState.capIndex = 0;
			AppState.lipsIndex = 0;
			AppState.safaIndex = 0;
			AppState.goggleIndex = 0;
			AppState.tattooIndex = 0;
			AppState.selectedIndex = 0;
			// Opening this panel closes the others, as the other category buttons do.
			AppState.crownState = 0;
			// Only the crown and jewellery flags are cleared; the other panel flags keep their
			// values.
			AppState.jewelleryState = 0;
		}
		else if (AppState.tattooState == 1)
		{
			// tattooIcon is shown only on close; the list below leaves it out.
			activity.tattooIcon.setVisibility(View.VISIBLE);
			// The slide-down animation starts before the panel is set to GONE.
			activity.optionGrid8.startAnimation(activity.slideDownAnimation);
			activity.optionGrid8.setVisibility(View.GONE);
			AppState.tattooState = 0;
		}

		// These run for any tattooState, even values other than 0 or 1, which leave tattooState
		// unchanged.
		activity.crownIcon.setVisibility(View.VISIBLE);
		activity.jewelleryIcon.setVisibility(View.VISIBLE);
		activity.flowerCrownIcon.setVisibility(View.VISIBLE);
		activity.capIcon.setVisibility(View.VISIBLE);
		activity.lipsIcon.setVisibility(View.VISIBLE);
		activity.safaIcon.setVisibility(View.VISIBLE);
		activity.goggleIcon.setVisibility(View.VISIBLE);
		activity.textIcon.setVisibility(View.VISIBLE);
		
		// optionGrid8 is left out because the branches above set it.
		activity.optionGrid2.setVisibility(View.GONE);
		activity.optionGrid3.setVisibility(View.GONE);
		activity.optionGrid4.setVisibility(View.GONE);
		activity.optionGrid5.setVisibility(View.GONE);
		activity.optionGrid6.setVisibility(View.GONE);
		activity.optionGrid7.setVisibility(View.GONE);
		activity.optionGrid1.setVisibility(View.GONE);
	}
}
