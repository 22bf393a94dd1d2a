/*
 * Wraps a non-cancelable ProgressDialog styled with MyAlertDialogStyle. Show_urducalendar uses it
 * to display "Ads Loading..." while an interstitial load is pending.
 */
package alritix.islamic;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDial {
    private ProgressDialog progressDialog;
    public ProgressDial(Context context)
    {
        progressDialog=new ProgressDialog(context,R.style.MyAlertDialogStyle);
        // Back can't dismiss it, so dismissDialog is the only way to close it.
        progressDialog.setCancelable(false);
    }
    public void showDialog()
    {
        progressDialog.setMessage("Ads Loading...");
        progressDialog.show();
    }
    /**
     * Updates the text only and doesn't show the dialog. Call showDialog to make it visible.
     */
    public void customDialog(String title,String msg)
    {
        progressDialog.setMessage(msg);
        progressDialog.setTitle(title);
    }
    public void dismissDialog()
    {
        progressDialog.dismiss();
    }
}
