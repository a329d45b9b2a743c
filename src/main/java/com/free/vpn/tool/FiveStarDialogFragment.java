/*
 * Shows a five-star rating prompt as a dialog fragment. showFiveStarDialog creates and shows it
 * and bumps a persistent show counter. Once the activity exists, the lifecycle binds the five star
 * views and the close button, makes the dialog non-cancelable and sizes its window. Tapping a star
 * stores a clicked flag, fills that star and every lower one, and blocks further taps. After 500
 * ms it sends four or five stars to the rating guide and one to three to the feedback form, then
 * closes.
 */
package com.free.vpn.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.ad.constants.Constants;
import com.free.vpn.base.app.BaseApplication;
import com.free.vpn.base.util.HandlerUtils;
import com.free.vpn.base.widget.BaseDialogFragment;
import com.free.vpn.base.widget.RatingGuideToast;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.data.prefs.PrefsHelper;
import com.free.vpn.fastvpn.R;

public class FiveStarDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private ImageView starOne, starTwo, starThree, starFour, starFive;
    private Context context;

    /**
     * show only schedules the fragment transaction, so the count is stored before the dialog
     * actually appears; every call adds one.
     */
    public static FiveStarDialogFragment showFiveStarDialog(Context context, FragmentManager fragmentManager) {
        FiveStarDialogFragment dialog = new FiveStarDialogFragment();
        dialog.setContext(context);
        dialog.show(fragmentManager, FiveStarDialogFragment.class.getSimpleName());
        dialog.recordShowCount();
        return dialog;
    }

    public FiveStarDialogFragment setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Runs from onActivityCreated, after onCreateView has inflated dialog_five_star; on a null
     * view the star fields stay unset.
     */
    private void bindViews(){
        if (getView() == null) return;
        starOne = getView().findViewById(R.id.one_call_result_imageView);
        starTwo = getView().findViewById(R.id.two_call_result_imageView);
        starThree = getView().findViewById(R.id.three_call_result_imageView);
        starFour = getView().findViewById(R.id.four_call_result_imageView);
        starFive = getView().findViewById(R.id.five_call_result_imageView);
    }

    private void bindListeners() {
        getView().findViewById(R.id.star_close_btn).setOnClickListener(v -> dismiss());

        starOne.setOnClickListener(this);
        starTwo.setOnClickListener(this);
        starThree.setOnClickListener(this);
        starFour.setOnClickListener(this);
        starFive.setOnClickListener(this);
    }

    /**
     * Width is 80% of screen width in integer math, multiplying before dividing: 1080 px gives
     * 8*1080/10 = 864, and 1081 gives 8648/10 = 864. TOP gravity with verticalMargin 0.25 places
     * the dialog about a quarter of the way down.
     */
    private void configureWindow() {
        Window w = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = w.getAttributes();

        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = 8 * dm.widthPixels / 10;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.verticalMargin = 0.25f;
        w.setAttributes(layoutParams);
    }

    /**
     * Read, increment, write on the stored counter; a missing key counts as 0, so the first show
     * stores 1.
     */
    private void recordShowCount() {

        int showCount = SPUtils.getInstance().getInt(Constants.KEY_FIVE_STAR_SHOW_COUNT, 0);
        showCount++;
        SPUtils.getInstance().put(Constants.KEY_FIVE_STAR_SHOW_COUNT, showCount);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        bindListeners();
        // With cancel off, back presses and outside touches do nothing; only the close button or
        // the delayed step after a star tap closes it.
        setCancelable(false);

        configureWindow();
    }

    @Override
    public void onClick(View v) {
        // The flag is stored on any star, before the rating decides where the user goes.
        PrefsHelper.put(Constants.KEY_FIVE_STAR_CLICKED, true);

        // fall through so every star up to the clicked one is highlighted
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
                starFive.setImageResource(R.mipmap.ic_rate_select);
            case R.id.four_call_result_imageView:
                starFour.setImageResource(R.mipmap.ic_rate_select);
            case R.id.three_call_result_imageView:
                starThree.setImageResource(R.mipmap.ic_rate_select);
            case R.id.two_call_result_imageView:
                starTwo.setImageResource(R.mipmap.ic_rate_select);
            case R.id.one_call_result_imageView:
                starOne.setImageResource(R.mipmap.ic_rate_select);
        }

        // Disabling every star at once stops a second tap from queuing another delayed redirect
        // and dismiss.
        disableStars();

        // The delay lets the filled stars show before leaving the dialog. If it was closed in the
        // meantime, nothing more happens; if the app went to the background, it still closes.
        HandlerUtils.getHandler().postDelayed(() -> {
            if (!isAdded()) return;
            // Four or five stars go to the rating guide for the app package; one to three open the
            // feedback form with the application context.
            switch (v.getId()) {
                case R.id.five_call_result_imageView:
                case R.id.four_call_result_imageView:
                    RatingGuideToast.go(getActivity(), "com.Thunder.vpn.fast.unlimited.vpn.proxy");
                    break;
                case R.id.one_call_result_imageView:
                case R.id.two_call_result_imageView:
                case R.id.three_call_result_imageView:
                    FeedbackActivity.open(BaseApplication.getContext(), "https://docs.google.com/forms/d/e/1FAIpQLSf9Y1yrB2JzD968jXMPhnexVCh_fvU0SjYyAuYD1vRQvcGNNQ/viewform?usp=sf_link");
                    break;
            }

            // Unlike dismiss, this does not throw IllegalStateException once the activity state
            // has been saved.
            dismissAllowingStateLoss();
        }, 500);
    }

    private void disableStars() {
        starFive.setEnabled(false);
        starFour.setEnabled(false);
        starThree.setEnabled(false);
        starTwo.setEnabled(false);
        starOne.setEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be removed before content is set, so it happens here. The
        // transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because the dialog adds the returned view itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_five_star, container, false);
    }
}
