// Stand-in for com.daimajia.slider.library.SliderTypes.TextSliderView (the served 1.1.5 doesn't fit
// the calls): a slide with an image, a title and a subtitle on a coloured background, the text
// white on a dark colour and near-black on a light one.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

public class TextSliderView extends BaseSliderView {
    private String title;
    private String subtitle;
    private int imageRes;
    private Uri imageUri;
    private int color;

    public TextSliderView(Context context) {
        super(context);
    }

    public TextSliderView setTitle(String title) {
        this.title = title;
        return this;
    }

    public TextSliderView setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public TextSliderView setImage(int res) {
        imageRes = res;
        return this;
    }

    public TextSliderView setImage(File file) {
        imageUri = Uri.fromFile(file);
        return this;
    }

    public TextSliderView setImage(String url) {
        imageUri = Uri.parse(url);
        return this;
    }

    public TextSliderView setColor(int color) {
        this.color = color;
        return this;
    }

    @Override
    public View getView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(color);
        int textColor = Color.luminance(color) > 0.18f ? 0xFF212121 : Color.WHITE;
        ImageView image = new ImageView(getContext());
        if (imageUri != null) {
            // A web URL given to setImage(String) ends up in ImageView.setImageURI, which reads
            // only content, file and resource URIs, so no image is fetched in this stub, unlike
            // the library's slides, which load URLs through Picasso.
            image.setImageURI(imageUri);
        } else if (imageRes != 0) {
            image.setImageResource(imageRes);
        }
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(textColor);
        titleView.setTextSize(24);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        TextView subtitleView = new TextView(getContext());
        subtitleView.setText(subtitle);
        subtitleView.setTextColor(textColor);
        subtitleView.setTextSize(18);
        subtitleView.setGravity(Gravity.CENTER);
        layout.addView(image);
        layout.addView(titleView);
        layout.addView(subtitleView);
        return layout;
    }
}
