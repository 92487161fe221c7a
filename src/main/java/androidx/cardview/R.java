package androidx.cardview;

public final class R {
	private R() {}

	public static final class attr {
		public static final int cardBackgroundColor;
		public static final int cardCornerRadius;
		public static final int cardElevation;
		public static final int cardMaxElevation;
		public static final int cardPreventCornerOverlap;
		public static final int cardUseCompatPadding;
		public static final int cardViewStyle;
		public static final int contentPadding;
		public static final int contentPaddingBottom;
		public static final int contentPaddingLeft;
		public static final int contentPaddingRight;
		public static final int contentPaddingTop;

		private attr() {}

		static {
			cardBackgroundColor = 2130968714;
			cardCornerRadius = 2130968715;
			cardElevation = 2130968716;
			cardMaxElevation = 2130968718;
			cardPreventCornerOverlap = 2130968719;
			cardUseCompatPadding = 2130968720;
			cardViewStyle = 2130968721;
			contentPadding = 2130968815;
			contentPaddingBottom = 2130968816;
			contentPaddingLeft = 2130968818;
			contentPaddingRight = 2130968819;
			contentPaddingTop = 2130968821;
		}
	}

	public static final class color {
		public static final int cardview_dark_background;
		public static final int cardview_light_background;
		public static final int cardview_shadow_end_color;
		public static final int cardview_shadow_start_color;

		private color() {}

		static {
			cardview_dark_background = 2131099741;
			cardview_light_background = 2131099742;
			cardview_shadow_end_color = 2131099743;
			cardview_shadow_start_color = 2131099744;
		}
	}

	public static final class dimen {
		public static final int cardview_compat_inset_shadow;
		public static final int cardview_default_elevation = 2131165295;
		public static final int cardview_default_radius = 2131165296;

		private dimen() {}

		static {
			cardview_compat_inset_shadow = 2131165294;
		}
	}

	public static final class style {
		public static final int Base_CardView = 2131951642;
		public static final int CardView;
		public static final int CardView_Dark;
		public static final int CardView_Light;

		private style() {}
		static {
			CardView_Dark = 2131951877;
			CardView_Light = 2131951878;
			CardView = 2131951876;
		}
	}

	public static final class styleable {
		public static final int CardView_android_minHeight = 1;
		public static final int CardView_android_minWidth = 0;
		public static final int CardView_cardBackgroundColor = 2;
		public static final int CardView_cardCornerRadius = 3;
		public static final int CardView_cardElevation = 4;
		public static final int CardView_cardMaxElevation = 5;
		public static final int CardView_cardPreventCornerOverlap = 6;
		public static final int CardView_cardUseCompatPadding = 7;
		public static final int CardView_contentPadding = 8;
		public static final int CardView_contentPaddingBottom = 9;
		public static final int CardView_contentPaddingLeft = 10;
		public static final int CardView_contentPaddingRight = 11;
		public static final int CardView_contentPaddingTop = 12;
		public static final int[] CardView;

		private styleable() {}

		static {
			CardView = new int[]{16843071, 16843072, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968815, 2130968816, 2130968818, 2130968819, 2130968821};
		}
	}
}
