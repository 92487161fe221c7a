/*
 * Nested classes follow the resource types color, dimen, drawable, id and string, and each holds
 * int constants. The values are all distinct across the whole class and run in one sequence from
 * the first color to the last string, so any entry added later needs a value not used anywhere
 * else.
 */
package com.dalmefen.woundcare;

// ButterKnife R2: constant ids for the @BindView/@OnClick annotations (the bindings read R).
public final class R2 {
  /**
   * Color, dimen and drawable entries carry the wc_ prefix, while id and string entries do not.
   */
  public static final class color {
    public static final int wc_colorPrimary = 8000;
    public static final int wc_grey600 = 8001;
  }
  public static final class dimen {
    public static final int wc_margin_large = 8002;
    public static final int wc_tab_layout_height = 8003;
  }
  /**
   * Icons come in six pairs, each a plain one and a _selected variant.
   */
  public static final class drawable {
    public static final int wc_ic_document = 8004;
    public static final int wc_ic_document_selected = 8005;
    public static final int wc_ic_history = 8006;
    public static final int wc_ic_history_selected = 8007;
    public static final int wc_ic_man = 8008;
    public static final int wc_ic_man_selected = 8009;
    public static final int wc_ic_play_circle = 8010;
    public static final int wc_ic_play_circle_selected = 8011;
    public static final int wc_ic_question_circle = 8012;
    public static final int wc_ic_question_circle_selected = 8013;
    public static final int wc_ic_resources = 8014;
    public static final int wc_ic_resources_selected = 8015;
  }
  /**
   * Seven sections each have a container, image and label id; the documents section pairs
   * documents_container with the singular document_image and document_label. The body, feet and
   * canvas ids stand apart.
   */
  public static final class id {
    public static final int body_relative_layout = 8016;
    public static final int body_toggle_button = 8017;
    public static final int canvas_container = 8018;
    public static final int document_image = 8019;
    public static final int document_label = 8020;
    public static final int documents_container = 8021;
    public static final int feet_toggle_button = 8022;
    public static final int history_container = 8023;
    public static final int history_image = 8024;
    public static final int history_label = 8025;
    public static final int learn_container = 8026;
    public static final int learn_image = 8027;
    public static final int learn_label = 8028;
    public static final int references_container = 8029;
    public static final int references_image = 8030;
    public static final int references_label = 8031;
    public static final int resources_container = 8032;
    public static final int resources_image = 8033;
    public static final int resources_label = 8034;
    public static final int watch_container = 8035;
    public static final int watch_image = 8036;
    public static final int watch_label = 8037;
    public static final int wounds_container = 8038;
    public static final int wounds_image = 8039;
    public static final int wounds_label = 8040;
  }
  public static final class string {
    public static final int wound_history = 8041;
    public static final int wound_manager = 8042;
  }
}
