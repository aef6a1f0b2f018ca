/*
 * Plain holder for one menu button: its title, icon, the Intent to launch and flags. Either
 * constructor fills the core fields, and the badge and "soon" fields are set afterwards by direct
 * field access.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class Obj_Btn {

    public String title, textBadge;
    public Drawable icon;
    public Intent intent;
    public Boolean soon = false,forceLogin;
    /**
     * Stays 0 when the four-argument constructor is used.
     */
    public int bgcolor = 0;
    public boolean hasBadge = false;

    public Obj_Btn(String title, Drawable icon, Intent intent, Boolean forceLogin) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.forceLogin = forceLogin;
    }

    public Obj_Btn(String title, Drawable icon, Intent intent, Boolean forceLogin, int bgcolor) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.forceLogin = forceLogin;
        this.bgcolor = bgcolor;
    }
}
