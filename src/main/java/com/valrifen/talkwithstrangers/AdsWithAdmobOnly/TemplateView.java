/*
 * Shows an AdMob unified native ad in a small or large layout inflated into this frame. The
 * constructor chooses the layout and finds the three text views, and setNativeAd copies the ad's
 * texts into them.
 */
package com.valrifen.talkwithstrangers.AdsWithAdmobOnly;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrifen.talkwithstrangers.R;

import unnamed.NativeTemplateStyle;
import unnamed.UnifiedNativeAd;

/**
 * Native ad template for AdMob unified native ads: the view with id my_template_small gets the
 * small template, every other one the large template. setNativeAd fills headline, body and call
 * to action from the ad.
 */
public class TemplateView extends FrameLayout {
    private final TextView headline;
    private final TextView body;
    private final TextView callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The id comes from the XML attributes passed to super, so only a view declared as
        // my_template_small gets the small layout. A view built in code with null attrs has no id
        // and gets the large one.
        inflate(context, getId() == R.id.my_template_small ? R.layout.native_template_small : R.layout.native_template_large, this);
        // Both layouts must contain primary, body and cta, or these fields end up null.
        headline = findViewById(R.id.primary);
        body = findViewById(R.id.body);
        callToAction = findViewById(R.id.cta);
    }

    /**
     * Only the empty style is ever built, so the template keeps its own look.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Only texts are copied; the ad has to be non-null.
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }
}
