/*
 * Pairs int arrays with int positions into them, so a caller reads an entry by indexing an array
 * with the constant whose name shares its prefix. For example,
 * styleableToolbar[styleableToolbarIndex5] yields 2130903478. Each array is filled once in the
 * static initializer. Every index constant falls inside the bounds of its array when checked
 * against that array's length. The index constants are compile-time constants, so other classes
 * inline them and reading one does not initialize this class. Positions stay correct only while
 * each array keeps its current order.
 */
package app.res.ids;

// Attribute arrays and the positions of single attributes within them.
public final class StyleableIds {

	/**
	 * Index constants appear interleaved across arrays, and declaration order has no effect
	 * because each is a literal. With styleableToolbar, position 5 selects the sixth entry,
	 * 2130903478.
	 */
	public static final int styleableToolbarIndex5 = 5;
	/**
	 * styleableTheme holds 41 entries, so its positions run 0 to 40; position 31 selects
	 * 2130903361, the first entry after the run ending at 2130903219.
	 */
	public static final int styleableThemeIndex31 = 31;
	/**
	 * Position 11 of styleableSearchView selects 2130903706; that array has 17 entries, so 16 is
	 * its last valid position.
	 */
	public static final int styleableSearchViewIndex11 = 11;
	public static final int styleableImageViewIndex7 = 7;
	/**
	 * Position 10 of styleableColorState yields 2130903812.
	 */
	public static final int styleableColorStateIndex10 = 10;
	/**
	 * styleableActionBar has 62 entries; position 20 selects 2130903353.
	 */
	public static final int styleableActionBarIndex20 = 20;
	public static final int styleableToolbarIndex6 = 6;
	public static final int styleableThemeIndex32 = 32;
	public static final int styleableSearchViewIndex12 = 12;
	public static final int styleableImageViewIndex8 = 8;
	public static final int styleableColorStateIndex11 = 11;
	public static final int styleableActionBarIndex21 = 21;
	public static final int styleableToolbarIndex7 = 7;
	public static final int styleableThemeIndex33 = 33;
	/**
	 * SearchView positions 15 and 16 select 2130903746 and 2130903927, the last two entries.
	 */
	public static final int styleableSearchViewIndex15 = 15;
	public static final int styleableImageViewIndex9 = 9;
	public static final int styleableColorStateIndex12 = 12;
	public static final int styleableActionBarIndex22 = 22;
	public static final int styleableToolbarIndex8 = 8;
	public static final int styleableThemeIndex34 = 34;
	public static final int styleableSearchViewIndex16 = 16;
	public static final int styleableColorStateIndex13 = 13;
	public static final int styleableActionBarIndex23 = 23;
	public static final int styleableToolbarIndex9 = 9;
	public static final int styleableThemeIndex35 = 35;
	/**
	 * styleableAlert and styleableButton hold the same two values, so position 0 yields 2130903164
	 * and position 1 yields 2130903928 from either array.
	 */
	public static final int styleableAlertIndex0 = 0;
	public static final int styleableColorStateIndex14 = 14;
	public static final int styleableActionBarIndex24 = 24;
	public static final int styleableToolbarIndex10 = 10;
	public static final int styleableThemeIndex36 = 36;
	/**
	 * styleableGradient has one entry, so 0 is its only valid position and yields 2130903121, the
	 * same value found at position 0 of styleableRating.
	 */
	public static final int styleableGradientIndex0 = 0;
	public static final int styleableAlertIndex1 = 1;
	public static final int styleableColorStateIndex15 = 15;
	public static final int styleableActionBarIndex25 = 25;
	public static final int styleableToolbarIndex11 = 11;
	public static final int styleableThemeIndex38 = 38;
	public static final int styleableColorStateIndex16 = 16;
	public static final int styleableActionBarIndex26 = 26;
	public static final int styleableThemeIndex39 = 39;
	/**
	 * Position 0 of styleableTabLayout yields 2130903489 and position 1 yields 2130903576.
	 */
	public static final int styleableTabLayoutIndex0 = 0;
	public static final int styleableButtonIndex0 = 0;
	public static final int styleableColorStateIndex17 = 17;
	public static final int styleableActionBarIndex27 = 27;
	/**
	 * styleableSpinner has 13 entries; position 0 yields 16843840 and position 11 yields
	 * 2130903738.
	 */
	public static final int styleableSpinnerIndex0 = 0;
	public static final int styleableThemeIndex40 = 40;
	public static final int styleableTabLayoutIndex1 = 1;
	public static final int styleableButtonIndex1 = 1;
	public static final int styleableColorStateIndex18 = 18;
	public static final int styleableActionBarIndex28 = 28;
	public static final int styleableSpinnerIndex1 = 1;
	public static final int styleableColorStateIndex19 = 19;
	public static final int styleableActionBarIndex29 = 29;
	public static final int styleableSpinnerIndex2 = 2;
	public static final int styleableSwitchIndex0 = 0;
	public static final int styleableMenuItemIndex0 = 0;
	/**
	 * The two values of styleableCardView also sit at positions 36 and 37 of styleableTheme, so
	 * CardView position 1 and Theme position 37 both yield 2130903741; a position is meaningful
	 * only against the array it was declared for.
	 */
	public static final int styleableCardViewIndex0 = 0;
	public static final int styleableColorStateIndex20 = 20;
	public static final int styleableActionBarIndex30 = 30;
	public static final int styleableSpinnerIndex3 = 3;
	public static final int styleableSwitchIndex1 = 1;
	public static final int styleableMenuItemIndex1 = 1;
	public static final int styleableCardViewIndex1 = 1;
	public static final int styleableColorStateIndex21 = 21;
	public static final int styleableActionBarIndex31 = 31;
	public static final int styleableSpinnerIndex4 = 4;
	public static final int styleableSwitchIndex2 = 2;
	public static final int styleableMenuItemIndex2 = 2;
	public static final int styleableColorStateIndex22 = 22;
	public static final int styleableActionBarIndex32 = 32;
	public static final int styleableSpinnerIndex5 = 5;
	public static final int styleableSwitchIndex3 = 3;
	/**
	 * Position 1 of styleableCollapsing yields 2130903575, while styleableFloatingAction holds
	 * that value at position 2 because it has 16842804 in front; equal values do not imply equal
	 * positions across arrays.
	 */
	public static final int styleableCollapsingIndex0 = 0;
	public static final int styleableColorStateIndex23 = 23;
	public static final int styleableActionBarIndex33 = 33;
	public static final int styleableSpinnerIndex6 = 6;
	public static final int styleableSwitchIndex4 = 4;
	/**
	 * styleableSeekBar has a single entry, 16843296, so only position 0 is valid.
	 */
	public static final int styleableSeekBarIndex0 = 0;
	public static final int styleableCollapsingIndex1 = 1;
	public static final int styleableColorStateIndex24 = 24;
	public static final int styleableActionBarIndex34 = 34;
	public static final int styleableSpinnerIndex7 = 7;
	public static final int styleableSwitchIndex5 = 5;
	public static final int styleableActionBarIndex35 = 35;
	public static final int styleableSpinnerIndex8 = 8;
	public static final int styleableSwitchIndex6 = 6;
	/**
	 * Position 0 of styleableTextAppearance yields 16842964, the same value stored at position 0
	 * of styleableFrame.
	 */
	public static final int styleableTextAppearanceIndex0 = 0;
	public static final int styleableFloatingActionIndex0 = 0;
	/**
	 * styleableCompat has 16 entries; position 0 yields 16842901 and position 14 yields
	 * 2130903833.
	 */
	public static final int styleableCompatIndex0 = 0;
	public static final int styleableActionBarIndex36 = 36;
	public static final int styleableSpinnerIndex9 = 9;
	public static final int styleableTextAppearanceIndex1 = 1;
	public static final int styleableFloatingActionIndex1 = 1;
	public static final int styleableCompatIndex1 = 1;
	public static final int styleableActionBarIndex37 = 37;
	public static final int styleableSpinnerIndex10 = 10;
	public static final int styleableViewPagerIndex0 = 0;
	public static final int styleableTextAppearanceIndex2 = 2;
	public static final int styleableFloatingActionIndex2 = 2;
	public static final int styleableCompatIndex2 = 2;
	public static final int styleableActionBarIndex38 = 38;
	public static final int styleableSpinnerIndex11 = 11;
	public static final int styleableViewPagerIndex1 = 1;
	public static final int styleableTextAppearanceIndex3 = 3;
	public static final int styleableCompatIndex3 = 3;
	public static final int styleableActionBarIndex39 = 39;
	public static final int styleableViewPagerIndex2 = 2;
	public static final int styleableTextAppearanceIndex4 = 4;
	/**
	 * styleableLinearLayout has one entry, so position 0 yields 2130903128.
	 */
	public static final int styleableLinearLayoutIndex0 = 0;
	public static final int styleableCompatIndex4 = 4;
	public static final int styleableActionBarIndex40 = 40;
	public static final int styleableThemeIndex0 = 0;
	public static final int styleableViewPagerIndex3 = 3;
	public static final int styleableTextAppearanceIndex5 = 5;
	public static final int styleableCompatIndex5 = 5;
	public static final int styleableActionBarIndex41 = 41;
	public static final int styleableThemeIndex1 = 1;
	public static final int styleableViewPagerIndex4 = 4;
	public static final int styleableTextAppearanceIndex6 = 6;
	/**
	 * styleableRecycler has ten entries; position 5 yields 2130903278 rather than 2130903277,
	 * because that value is absent from the array.
	 */
	public static final int styleableRecyclerIndex0 = 0;
	public static final int styleableCompatIndex6 = 6;
	public static final int styleableActionBarIndex42 = 42;
	public static final int styleableThemeIndex2 = 2;
	public static final int styleableViewPagerIndex5 = 5;
	public static final int styleableTextAppearanceIndex7 = 7;
	public static final int styleableRecyclerIndex1 = 1;
	public static final int styleableCompatIndex7 = 7;
	public static final int styleableActionBarIndex43 = 43;
	public static final int styleableThemeIndex3 = 3;
	public static final int styleableViewPagerIndex6 = 6;
	public static final int styleableTextAppearanceIndex8 = 8;
	public static final int styleableRecyclerIndex2 = 2;
	public static final int styleableCompatIndex8 = 8;
	public static final int styleableActionBarIndex44 = 44;
	public static final int styleableThemeIndex4 = 4;
	public static final int styleableViewPagerIndex7 = 7;
	public static final int styleableTextAppearanceIndex9 = 9;
	public static final int styleableRecyclerIndex3 = 3;
	public static final int styleableCompatIndex9 = 9;
	public static final int styleableActionBarIndex45 = 45;
	public static final int styleableThemeIndex5 = 5;
	public static final int styleableViewPagerIndex8 = 8;
	public static final int styleableTextAppearanceIndex10 = 10;
	public static final int styleableRecyclerIndex4 = 4;
	public static final int styleableCompatIndex10 = 10;
	public static final int styleableActionBarIndex46 = 46;
	/**
	 * styleableFrame has eight entries; position 3 yields 2130903346, a value also held at
	 * position 6 of styleableEditText and position 1 of styleableToolbar.
	 */
	public static final int styleableFrameIndex0 = 0;
	public static final int styleableThemeIndex6 = 6;
	public static final int styleableViewPagerIndex9 = 9;
	public static final int styleableTextAppearanceIndex11 = 11;
	public static final int styleableRecyclerIndex5 = 5;
	public static final int styleableCompatIndex12 = 12;
	public static final int styleableActionBarIndex47 = 47;
	public static final int styleableFrameIndex1 = 1;
	public static final int styleableThemeIndex7 = 7;
	public static final int styleableViewPagerIndex11 = 11;
	public static final int styleableTextAppearanceIndex12 = 12;
	public static final int styleableRecyclerIndex6 = 6;
	public static final int styleableCompatIndex14 = 14;
	public static final int styleableActionBarIndex48 = 48;
	public static final int styleableFrameIndex2 = 2;
	public static final int styleableThemeIndex8 = 8;
	public static final int styleableViewPagerIndex12 = 12;
	public static final int styleableTextAppearanceIndex13 = 13;
	public static final int styleableRecyclerIndex7 = 7;
	public static final int styleableActionBarIndex49 = 49;
	public static final int styleableFrameIndex3 = 3;
	public static final int styleableThemeIndex9 = 9;
	public static final int styleableViewPagerIndex13 = 13;
	public static final int styleableTextAppearanceIndex14 = 14;
	public static final int styleableRecyclerIndex8 = 8;
	/**
	 * styleableDrawerArrow has one entry, so position 0 yields 2130903859.
	 */
	public static final int styleableDrawerArrowIndex0 = 0;
	public static final int styleableActionBarIndex50 = 50;
	public static final int styleableFrameIndex4 = 4;
	public static final int styleableThemeIndex10 = 10;
	public static final int styleableViewPagerIndex14 = 14;
	public static final int styleableTextAppearanceIndex15 = 15;
	public static final int styleableRecyclerIndex9 = 9;
	public static final int styleableActionBarIndex51 = 51;
	public static final int styleableFrameIndex5 = 5;
	public static final int styleableThemeIndex11 = 11;
	public static final int styleableViewPagerIndex15 = 15;
	public static final int styleableTextAppearanceIndex16 = 16;
	public static final int styleableActionBarIndex0 = 0;
	public static final int styleableActionBarIndex54 = 54;
	public static final int styleableFrameIndex6 = 6;
	public static final int styleableThemeIndex12 = 12;
	public static final int styleableViewPagerIndex16 = 16;
	/**
	 * TextAppearance positions 19 and 20 yield 2130903786 and 2130903787, the last two of its 21
	 * entries.
	 */
	public static final int styleableTextAppearanceIndex19 = 19;
	/**
	 * styleableEditText has eight entries; position 0 yields 16843039, which is also position 3 of
	 * styleableTheme.
	 */
	public static final int styleableEditTextIndex0 = 0;
	public static final int styleableActionBarIndex1 = 1;
	public static final int styleableActionBarIndex55 = 55;
	public static final int styleableFrameIndex7 = 7;
	public static final int styleableThemeIndex13 = 13;
	public static final int styleableTextAppearanceIndex20 = 20;
	public static final int styleableEditTextIndex1 = 1;
	public static final int styleableActionBarIndex2 = 2;
	public static final int styleableActionBarIndex56 = 56;
	public static final int styleableThemeIndex14 = 14;
	/**
	 * Position 0 of styleableProgress yields 2130903514 and position 1 yields 2130903515.
	 */
	public static final int styleableProgressIndex0 = 0;
	public static final int styleableEditTextIndex2 = 2;
	public static final int styleableActionBarIndex3 = 3;
	public static final int styleableActionBarIndex57 = 57;
	/**
	 * Position 0 of styleableCheckBox yields 2130903570 and position 1 yields 2130903571.
	 */
	public static final int styleableCheckBoxIndex0 = 0;
	public static final int styleableThemeIndex15 = 15;
	public static final int styleableProgressIndex1 = 1;
	/**
	 * styleableNavigation has nine entries, positions 0 to 8; position 1 yields 2130903304 and
	 * position 8 yields 2130903955.
	 */
	public static final int styleableNavigationIndex1 = 1;
	public static final int styleableEditTextIndex3 = 3;
	public static final int styleableActionBarIndex4 = 4;
	public static final int styleableActionBarIndex58 = 58;
	public static final int styleableCheckBoxIndex1 = 1;
	public static final int styleableThemeIndex16 = 16;
	public static final int styleableNavigationIndex2 = 2;
	public static final int styleableEditTextIndex4 = 4;
	public static final int styleableActionBarIndex5 = 5;
	public static final int styleableActionBarIndex59 = 59;
	public static final int styleableThemeIndex17 = 17;
	/**
	 * Position 1 of styleableRating yields 2130903122.
	 */
	public static final int styleableRatingIndex0 = 0;
	public static final int styleableNavigationIndex3 = 3;
	public static final int styleableEditTextIndex5 = 5;
	public static final int styleableActionBarIndex6 = 6;
	public static final int styleableActionBarIndex60 = 60;
	/**
	 * styleableDivider has seven entries; position 0 yields 2130903104 and position 6 yields
	 * 2130903932.
	 */
	public static final int styleableDividerIndex0 = 0;
	public static final int styleableThemeIndex18 = 18;
	public static final int styleableRatingIndex1 = 1;
	public static final int styleableNavigationIndex4 = 4;
	public static final int styleableEditTextIndex6 = 6;
	public static final int styleableActionBarIndex7 = 7;
	public static final int styleableActionBarIndex61 = 61;
	public static final int styleableDividerIndex1 = 1;
	public static final int styleableThemeIndex19 = 19;
	public static final int styleableNavigationIndex5 = 5;
	public static final int styleableEditTextIndex7 = 7;
	public static final int styleableActionBarIndex8 = 8;
	public static final int styleableDividerIndex2 = 2;
	public static final int styleableThemeIndex20 = 20;
	public static final int styleableSearchViewIndex0 = 0;
	public static final int styleableNavigationIndex6 = 6;
	public static final int styleableActionBarIndex9 = 9;
	/**
	 * styleableAppBar has three entries; position 0 yields 16842804, the value also at position 0
	 * of styleableTheme and of styleableFloatingAction.
	 */
	public static final int styleableAppBarIndex0 = 0;
	public static final int styleableDividerIndex3 = 3;
	public static final int styleableThemeIndex21 = 21;
	public static final int styleableSearchViewIndex1 = 1;
	public static final int styleableNavigationIndex7 = 7;
	/**
	 * Position 0 of styleableColorState yields 2130903802; the array has 25 entries, so 24 is its
	 * last valid position.
	 */
	public static final int styleableColorStateIndex0 = 0;
	public static final int styleableActionBarIndex10 = 10;
	public static final int styleableAppBarIndex1 = 1;
	public static final int styleableDividerIndex4 = 4;
	public static final int styleableThemeIndex22 = 22;
	public static final int styleableSearchViewIndex2 = 2;
	public static final int styleableNavigationIndex8 = 8;
	public static final int styleableColorStateIndex1 = 1;
	public static final int styleableActionBarIndex11 = 11;
	public static final int styleableAppBarIndex2 = 2;
	public static final int styleableDividerIndex5 = 5;
	public static final int styleableThemeIndex23 = 23;
	public static final int styleableSearchViewIndex3 = 3;
	public static final int styleableColorStateIndex2 = 2;
	public static final int styleableActionBarIndex12 = 12;
	public static final int styleableDividerIndex6 = 6;
	public static final int styleableThemeIndex24 = 24;
	public static final int styleableSearchViewIndex4 = 4;
	/**
	 * Positions 0 to 3 of styleableImageView hold the same values as positions 1 to 4 of
	 * styleableTextAppearance, shifted by one because TextAppearance starts with 16842964.
	 */
	public static final int styleableImageViewIndex0 = 0;
	public static final int styleableColorStateIndex3 = 3;
	public static final int styleableActionBarIndex13 = 13;
	public static final int styleableThemeIndex25 = 25;
	public static final int styleableSearchViewIndex5 = 5;
	public static final int styleableImageViewIndex1 = 1;
	public static final int styleableColorStateIndex4 = 4;
	public static final int styleableActionBarIndex14 = 14;
	/**
	 * Position 0 of styleableToolbar yields 2130903112, which is position 1 in styleableSpinner
	 * and styleableSearchView and position 6 in styleableTextAppearance.
	 */
	public static final int styleableToolbarIndex0 = 0;
	public static final int styleableThemeIndex26 = 26;
	public static final int styleableSearchViewIndex6 = 6;
	public static final int styleableImageViewIndex2 = 2;
	public static final int styleableColorStateIndex5 = 5;
	public static final int styleableActionBarIndex15 = 15;
	public static final int styleableToolbarIndex1 = 1;
	public static final int styleableThemeIndex27 = 27;
	public static final int styleableSearchViewIndex7 = 7;
	public static final int styleableImageViewIndex3 = 3;
	public static final int styleableColorStateIndex6 = 6;
	public static final int styleableActionBarIndex16 = 16;
	public static final int styleableToolbarIndex2 = 2;
	public static final int styleableThemeIndex28 = 28;
	public static final int styleableSearchViewIndex8 = 8;
	public static final int styleableImageViewIndex4 = 4;
	public static final int styleableColorStateIndex7 = 7;
	public static final int styleableActionBarIndex17 = 17;
	public static final int styleableToolbarIndex3 = 3;
	public static final int styleableThemeIndex29 = 29;
	public static final int styleableSearchViewIndex9 = 9;
	public static final int styleableImageViewIndex5 = 5;
	public static final int styleableColorStateIndex8 = 8;
	public static final int styleableActionBarIndex18 = 18;
	public static final int styleableToolbarIndex4 = 4;
	public static final int styleableThemeIndex30 = 30;
	public static final int styleableSearchViewIndex10 = 10;
	public static final int styleableImageViewIndex6 = 6;
	public static final int styleableColorStateIndex9 = 9;
	/**
	 * ActionBar position 19 yields 2130903288, the last entry before the values jump to 2130903353
	 * at position 20.
	 */
	public static final int styleableActionBarIndex19 = 19;

	/**
	 * Each array field is a blank final: it is declared without a value and must be assigned
	 * exactly once in the static initializer, or the class does not compile. styleableFrame ends
	 * up with eight entries, positions 0 to 7.
	 */
	public static final int[] styleableFrame;

	public static final int[] styleableCheckBox;

	public static final int[] styleableDivider;

	/**
	 * styleableToolbar ends up with twelve entries, and every position from 0 to 11 has an index
	 * constant.
	 */
	public static final int[] styleableToolbar;

	public static final int[] styleableSpinner;

	/**
	 * styleableTheme ends up with 41 entries, the longest after styleableActionBar.
	 */
	public static final int[] styleableTheme;

	public static final int[] styleableSwitch;

	public static final int[] styleableViewPager;

	public static final int[] styleableProgress;

	public static final int[] styleableRating;

	/**
	 * styleableSearchView ends up with 17 entries, starting with 16842766 like styleableActionBar.
	 */
	public static final int[] styleableSearchView;

	public static final int[] styleableGradient;

	public static final int[] styleableTabLayout;

	public static final int[] styleableMenuItem;

	public static final int[] styleableSeekBar;

	public static final int[] styleableTextAppearance;

	public static final int[] styleableNavigation;

	/**
	 * styleableImageView ends up with ten entries; position 9 yields 2130903495, the same value as
	 * position 9 of styleableToolbar.
	 */
	public static final int[] styleableImageView;

	public static final int[] styleableAlert;

	public static final int[] styleableButton;

	public static final int[] styleableCardView;

	public static final int[] styleableCollapsing;

	public static final int[] styleableFloatingAction;

	public static final int[] styleableLinearLayout;

	public static final int[] styleableRecycler;

	public static final int[] styleableEditText;

	/**
	 * styleableColorState ends up with 25 entries, all in the range 2130903802 to 2130903827.
	 */
	public static final int[] styleableColorState;

	public static final int[] styleableCompat;

	public static final int[] styleableDrawerArrow;

	/**
	 * styleableActionBar ends up with 62 entries, positions 0 to 61, the longest array here.
	 */
	public static final int[] styleableActionBar;

	public static final int[] styleableAppBar;

	static {
		// Runs once, when the class is first initialized, for instance on the first read of any
		// array field; reading an index constant alone does not trigger it. The arrays do not
		// refer to each other, so the order of assignments here does not matter. Within each array
		// the values ascend. Inserting or removing a value shifts every later position, so the
		// index constants for that array must be renumbered to match.
		styleableFrame = new int[] { 16842964, 16843919, 16844096,
				2130903346, 2130903374, 2130903572, 2130903573, 2130903784 };
		styleableCheckBox = new int[] { 2130903570, 2130903571 };
		styleableDivider = new int[] { 2130903104, 2130903114, 2130903116,
				2130903453, 2130903621, 2130903657, 2130903932 };
		styleableToolbar = new int[] { 2130903112, 2130903346, 2130903472,
				2130903475, 2130903477, 2130903478, 2130903481, 2130903493,
				2130903494, 2130903495, 2130903500, 2130903628 };
		styleableSpinner = new int[] { 16843840, 2130903112, 2130903123,
				2130903124, 2130903125, 2130903126, 2130903127, 2130903129,
				2130903130, 2130903131, 2130903432, 2130903738, 2130903741 };
		// Position 9 is 2130903188 but position 10 jumps to 2130903190, so a position cannot be
		// worked out from a value by subtracting the first high value.
		styleableTheme = new int[] { 16842804, 16842904, 16842923,
				16843039, 16843087, 16843237, 2130903185, 2130903186,
				2130903187, 2130903188, 2130903190, 2130903191, 2130903192,
				2130903194, 2130903195, 2130903196, 2130903197, 2130903198,
				2130903199, 2130903200, 2130903205, 2130903206, 2130903207,
				2130903209, 2130903213, 2130903214, 2130903215, 2130903216,
				2130903217, 2130903218, 2130903219, 2130903361, 2130903444,
				2130903456, 2130903460, 2130903722, 2130903738, 2130903741,
				2130903746, 2130903858, 2130903862 };
		// Seven values; position 4 yields 2130903737 and position 6 yields 2130903757.
		styleableSwitch = new int[] { 2130903184, 2130903201, 2130903202,
				2130903203, 2130903737, 2130903756, 2130903757 };
		// Seventeen values; positions 3 to 9 hold the consecutive run 2130903375 to 2130903381.
		styleableViewPager = new int[] { 2130903223, 2130903224, 2130903268,
				2130903375, 2130903376, 2130903377, 2130903378, 2130903379,
				2130903380, 2130903381, 2130903624, 2130903727, 2130903729,
				2130903785, 2130903880, 2130903881, 2130903892 };
		// Two consecutive values, 2130903514 and 2130903515.
		styleableProgress = new int[] { 2130903514, 2130903515 };
		styleableRating = new int[] { 2130903121, 2130903122 };
		// Seventeen values; position 5 yields 2130903361, the same value as position 31 of
		// styleableTheme.
		styleableSearchView = new int[] { 16842766, 2130903112, 2130903113,
				2130903134, 2130903346, 2130903361, 2130903389, 2130903390,
				2130903444, 2130903454, 2130903623, 2130903706, 2130903722,
				2130903738, 2130903741, 2130903746, 2130903927 };
		// A single value, identical to the first entry of styleableRating.
		styleableGradient = new int[] { 2130903121 };
		styleableTabLayout = new int[] { 2130903489, 2130903576 };
		// Three values; position 2 yields 2130903429.
		styleableMenuItem = new int[] { 16843017, 16843264, 2130903429 };
		styleableSeekBar = new int[] { 16843296 };
		// Twenty-one values, positions 0 to 20; position 9 yields 2130903346.
		styleableTextAppearance = new int[] { 16842964, 16843191, 16843192,
				16843193, 16843194, 16843237, 2130903112, 2130903113,
				2130903277, 2130903346, 2130903455, 2130903457, 2130903458,
				2130903459, 2130903461, 2130903462, 2130903722, 2130903738,
				2130903741, 2130903786, 2130903787 };
		// Nine values; positions 1 to 4 hold the consecutive run 2130903304 to 2130903307.
		styleableNavigation = new int[] { 16843277, 2130903304, 2130903305,
				2130903306, 2130903307, 2130903712, 2130903953, 2130903954,
				2130903955 };
		// Ten values; positions 4 to 9 run from 2130903473 to 2130903495 with gaps, so position 7
		// yields 2130903490.
		styleableImageView = new int[] { 16843191, 16843192, 16843193,
				16843194, 2130903473, 2130903482, 2130903483, 2130903490,
				2130903491, 2130903495 };
		// The same two values as styleableButton, so a position reads the same value from either
		// array.
		styleableAlert = new int[] { 2130903164, 2130903928 };
		styleableButton = new int[] { 2130903164, 2130903928 };
		styleableCardView = new int[] { 2130903738, 2130903741 };
		// Two values; 16844159 and 2130903575 also appear at positions 1 and 2 of
		// styleableFloatingAction.
		styleableCollapsing = new int[] { 16844159, 2130903575 };
		styleableFloatingAction = new int[] { 16842804, 16844159,
				2130903575 };
		// A single value, read at position 0.
		styleableLinearLayout = new int[] { 2130903128 };
		// Ten values; positions 0 to 4 are the consecutive run 2130903272 to 2130903276, and the
		// run then continues from 2130903278.
		styleableRecycler = new int[] { 2130903272, 2130903273, 2130903274,
				2130903275, 2130903276, 2130903278, 2130903279, 2130903280,
				2130903281, 2130903282 };
		// Eight values; position 7 yields 2130903619.
		styleableEditText = new int[] { 16843039, 2130903073, 2130903087,
				2130903109, 2130903112, 2130903113, 2130903346, 2130903619 };
		// 25 values covering 2130903802 to 2130903827 with only 2130903824 absent. Positions 0 to
		// 21 therefore equal value minus 2130903802, and positions 22 to 24 equal value minus
		// 2130903803.
		styleableColorState = new int[] { 2130903802, 2130903803, 2130903804,
				2130903805, 2130903806, 2130903807, 2130903808, 2130903809,
				2130903810, 2130903811, 2130903812, 2130903813, 2130903814,
				2130903815, 2130903816, 2130903817, 2130903818, 2130903819,
				2130903820, 2130903821, 2130903822, 2130903823, 2130903825,
				2130903826, 2130903827 };
		// Sixteen values; positions 12 to 15 are 2130903418, 2130903427, 2130903833 and
		// 2130903861, so position 14 yields 2130903833.
		styleableCompat = new int[] { 16842901, 16842902, 16842903,
				16842904, 16842906, 16842907, 16843105, 16843106,
				16843107, 16843108, 16843692, 16844165, 2130903418,
				2130903427, 2130903833, 2130903861 };
		styleableDrawerArrow = new int[] { 2130903859 };
		// 62 values, positions 0 to 61; positions 3 to 13 hold the consecutive run 2130903140 to
		// 2130903150.
		styleableActionBar = new int[] { 16842766, 16842906, 16843088,
				2130903140, 2130903141, 2130903142, 2130903143, 2130903144,
				2130903145, 2130903146, 2130903147, 2130903148, 2130903149,
				2130903150, 2130903283, 2130903284, 2130903285, 2130903286,
				2130903287, 2130903288, 2130903353, 2130903354, 2130903355,
				2130903356, 2130903357, 2130903358, 2130903363, 2130903364,
				2130903366, 2130903367, 2130903368, 2130903370, 2130903371,
				2130903440, 2130903441, 2130903442, 2130903443, 2130903447,
				2130903448, 2130903449, 2130903450, 2130903677, 2130903678,
				2130903679, 2130903680, 2130903681, 2130903690, 2130903691,
				2130903692, 2130903702, 2130903703, 2130903704, 2130903738,
				2130903741, 2130903772, 2130903773, 2130903774, 2130903775,
				2130903776, 2130903794, 2130903795, 2130903796 };
		// Three values; position 1 yields 2130903359 and position 2 yields 2130903360.
		styleableAppBar = new int[] { 16842804, 2130903359, 2130903360 };
	}
}
