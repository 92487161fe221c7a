package com.dalmefen.woundcare;

// ButterKnife R2: the same ids as R, as constants for annotations.
public final class R2 {
  public static final class color {
    public static final int wc_colorPrimary = R.color.wc_colorPrimary;
    public static final int wc_grey600 = R.color.wc_grey600;
  }
  public static final class dimen {
    public static final int wc_margin_large = R.dimen.wc_margin_large;
    public static final int wc_tab_layout_height = R.dimen.wc_tab_layout_height;
  }
  public static final class drawable {
    public static final int wc_ic_document = R.drawable.wc_ic_document;
    public static final int wc_ic_document_selected = R.drawable.wc_ic_document_selected;
    public static final int wc_ic_history = R.drawable.wc_ic_history;
    public static final int wc_ic_history_selected = R.drawable.wc_ic_history_selected;
    public static final int wc_ic_man = R.drawable.wc_ic_man;
    public static final int wc_ic_man_selected = R.drawable.wc_ic_man_selected;
    public static final int wc_ic_play_circle = R.drawable.wc_ic_play_circle;
    public static final int wc_ic_play_circle_selected = R.drawable.wc_ic_play_circle_selected;
    public static final int wc_ic_question_circle = R.drawable.wc_ic_question_circle;
    public static final int wc_ic_question_circle_selected = R.drawable.wc_ic_question_circle_selected;
    public static final int wc_ic_resources = R.drawable.wc_ic_resources;
    public static final int wc_ic_resources_selected = R.drawable.wc_ic_resources_selected;
  }
  public static final class id {
    public static final int body_relative_layout = R.id.body_relative_layout;
    public static final int body_toggle_button = R.id.body_toggle_button;
    public static final int canvas_container = R.id.canvas_container;
    public static final int document_image = R.id.document_image;
    public static final int document_label = R.id.document_label;
    public static final int documents_container = R.id.documents_container;
    public static final int feet_toggle_button = R.id.feet_toggle_button;
    public static final int history_container = R.id.history_container;
    public static final int history_image = R.id.history_image;
    public static final int history_label = R.id.history_label;
    public static final int learn_container = R.id.learn_container;
    public static final int learn_image = R.id.learn_image;
    public static final int learn_label = R.id.learn_label;
    public static final int references_container = R.id.references_container;
    public static final int references_image = R.id.references_image;
    public static final int references_label = R.id.references_label;
    public static final int resources_container = R.id.resources_container;
    public static final int resources_image = R.id.resources_image;
    public static final int resources_label = R.id.resources_label;
    public static final int watch_container = R.id.watch_container;
    public static final int watch_image = R.id.watch_image;
    public static final int watch_label = R.id.watch_label;
    public static final int wounds_container = R.id.wounds_container;
    public static final int wounds_image = R.id.wounds_image;
    public static final int wounds_label = R.id.wounds_label;
  }
  public static final class string {
    public static final int wound_history = R.string.wound_history;
    public static final int wound_manager = R.string.wound_manager;
  }
}
