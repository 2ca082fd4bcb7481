package com.mirilix.nitnemwithaudio;

import android.content.DialogInterface;

class ReadingModeDialogListener implements DialogInterface.OnClickListener {
    private final DetailActivity activity;

    ReadingModeDialogListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the position of the tapped dialog item: 0 picks the g_ pages, 1 the h_ pages
        // and 2 the e_ pages. Any other value, such as a negative button constant, matches no
        // case, so no page is loaded but the dialog is still dismissed.
        switch (which) {
            case 0:
                // selectedIndex uses the same 0 to 8 order as the switch in
                // PlaybackCompletionListener, so index 3 loads the tav page here and calls
                // loadTavPrasad there.
                switch (activity.selectedIndex) {
                    case 0:
                        activity.webView.loadUrl("file:///android_asset/g_japji.html");
                        break;
                    case 1:
                        activity.webView.loadUrl("file:///android_asset/g_sabad_hazare.html");
                        break;
                    case 2:
                        activity.webView.loadUrl("file:///android_asset/g_jaap.html");
                        break;
                    case 3:
                        activity.webView.loadUrl("file:///android_asset/g_tav.html");
                        break;
                    case 4:
                        activity.webView.loadUrl("file:///android_asset/g_chaupai.html");
                        break;
                    case 5:
                        activity.webView.loadUrl("file:///android_asset/g_anand.html");
                        break;
                    case 6:
                        activity.webView.loadUrl("file:///android_asset/g_rehras.html");
                        break;
                    case 7:
                        activity.webView.loadUrl("file:///android_asset/g_kirtan.html");
                        break;
                    case 8:
                        activity.webView.loadUrl("file:///android_asset/g_aardas.html");
                        break;
                    // Any index outside 0 to 8 falls back to the japji page, the same as case 0.
                    default:
                        activity.webView.loadUrl("file:///android_asset/g_japji.html");
                        break;
                }
                break;
            case 1:
                // Same index order as the first group; only the prefix changes. For example, which
                // 1 with selectedIndex 6 loads h_rehras.html.
                switch (activity.selectedIndex) {
                    case 0:
                        activity.webView.loadUrl("file:///android_asset/h_japji.html");
                        break;
                    case 1:
                        activity.webView.loadUrl("file:///android_asset/h_sabad_hazare.html");
                        break;
                    case 2:
                        activity.webView.loadUrl("file:///android_asset/h_jaap.html");
                        break;
                    case 3:
                        activity.webView.loadUrl("file:///android_asset/h_tav.html");
                        break;
                    case 4:
                        activity.webView.loadUrl("file:///android_asset/h_chaupai.html");
                        break;
                    case 5:
                        activity.webView.loadUrl("file:///android_asset/h_anand.html");
                        break;
                    case 6:
                        activity.webView.loadUrl("file:///android_asset/h_rehras.html");
                        break;
                    case 7:
                        activity.webView.loadUrl("file:///android_asset/h_kirtan.html");
                        break;
                    case 8:
                        activity.webView.loadUrl("file:///android_asset/h_aardas.html");
                        break;
                    default:
                        activity.webView.loadUrl("file:///android_asset/h_japji.html");
                        break;
                }
                break;
            case 2:
                // A new entry needs a case in each of the three inner switches; if one is missing,
                // that index falls to the japji default in that group.
                switch (activity.selectedIndex) {
                    case 0:
                        activity.webView.loadUrl("file:///android_asset/e_japji.html");
                        break;
                    case 1:
                        activity.webView.loadUrl("file:///android_asset/e_sabad_hazare.html");
                        break;
                    case 2:
                        activity.webView.loadUrl("file:///android_asset/e_jaap.html");
                        break;
                    case 3:
                        activity.webView.loadUrl("file:///android_asset/e_tav.html");
                        break;
                    case 4:
                        activity.webView.loadUrl("file:///android_asset/e_chaupai.html");
                        break;
                    case 5:
                        activity.webView.loadUrl("file:///android_asset/e_anand.html");
                        break;
                    case 6:
                        activity.webView.loadUrl("file:///android_asset/e_rehras.html");
                        break;
                    case 7:
                        activity.webView.loadUrl("file:///android_asset/e_kirtan.html");
                        break;
                    case 8:
                        activity.webView.loadUrl("file:///android_asset/e_aardas.html");
                        break;
                    default:
                        activity.webView.loadUrl("file:///android_asset/e_japji.html");
                        break;
                }
                break;
        }
        // This line runs after the switch for every which value, so the dialog closes even when no
        // page was loaded.
        activity.languageDialog.dismiss();
    }
}
