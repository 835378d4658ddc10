/*
 * Built with one ad item and shown by its caller; onCreate fills image, title and text from the
 * item, sends image clicks to the item and wires the close button to dismiss; onStart reports the
 * impression, and onStop clears the flag so the next native ad request can open a dialog.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Despite the name, a Dialog: shows one 640x320 native ad. While it shows,
 * Constants.isShowNative is true.
 */
public class Native640X320Activity extends Dialog {
    /**
     * Needs at least one image file, since onCreate reads index 0 without a check.
     */
    private final INativeAdData mINativeAdData;

    public Native640X320Activity(Activity activity, INativeAdData iNativeAdData) {
        super(activity);
        mINativeAdData = iNativeAdData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_640x320);
        ImageView imageView = findViewById(R.id.native_img);
        ImageLoader.getInstance().displayImage(mINativeAdData.getImgFiles().get(0).getUrl(), imageView);
        ((TextView) findViewById(R.id.native_title)).setText(mINativeAdData.getTitle());
        ((TextView) findViewById(R.id.native_desc)).setText(mINativeAdData.getDesc());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes to the ad item only; the dialog stays open.
                mINativeAdData.onAdClick(v);
            }
        });
        findViewById(R.id.native_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Constants.isShowNative = true;
        // The impression is reported with the image view each time the dialog starts.
        mINativeAdData.onAdShow(findViewById(R.id.native_img));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismiss runs onStop, so closing always clears the flag that blocks new requests.
        Constants.isShowNative = false;
    }
}
