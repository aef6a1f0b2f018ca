/*
 * Builds a vertical, centred tile in code: a badge text pinned to the end, a 40 dp square icon and
 * a small black title beneath. setBtn fills the three children from an Obj_Btn and installs a
 * click listener. On a tap, that listener either shows the login dialog or starts the button's
 * intent, depending on forceLogin and the stored login state.
 */
package CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * A home-screen button: its icon over its title, with its badge (hasBadge, textBadge) above at the
 * end; a tap opens its screen, or asks to log in first.
 */
public class BtnView extends LinearLayout {
    private final TextView tvBadge;
    private final ImageView ivIcon;
    private final TextView tvTitle;

    public BtnView(Context context) {
        this(context, null);
    }

    public BtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // One dimension is used for all four sides, and the cast drops any fractional part of the
        // pixel value.
        int padding = (int) getResources().getDimension(R.dimen._6mdp);
        setPadding(padding, padding, padding, padding);
        tvBadge = new TextView(context, null, 0, R.style.Home_Badge);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeParams.gravity = Gravity.END;
        addView(tvBadge, badgeParams);
        // Converts 40 dp to pixels by hand: at density 2.0 this gives 80 px, at 1.5 it gives 60,
        // and the cast truncates any fraction.
        int iconSize = (int) (40 * getResources().getDisplayMetrics().density);
        ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(iconSize, iconSize));
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        tvTitle.setTextSize(12);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Can be called again to rebind the tile: each call replaces the previous click listener, and
     * the badge text is set even when the badge is hidden.
     */
    public void setBtn(final Obj_Btn btn) {
        tvBadge.setVisibility(btn.hasBadge ? VISIBLE : GONE);
        tvBadge.setText(btn.textBadge);
        ivIcon.setImageDrawable(btn.icon);
        tvTitle.setText(btn.title);
        setOnClickListener(v -> {
            // Boolean.TRUE.equals treats a null forceLogin as false, so only an explicit true with
            // no login shows the dialog. The login preference is read at tap time, so logging in
            // later takes effect without rebinding.
            if (Boolean.TRUE.equals(btn.forceLogin) && !new ClsSharedPreference(getContext()).isLoggedIn()) {
                Global.showdialogin(getContext());
            } else {
                getContext().startActivity(btn.intent);
            }
        });
    }
}
