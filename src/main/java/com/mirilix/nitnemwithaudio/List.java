/*
 * Shows the bani names from R.array.banis as a plain list. ListItemClickListener starts
 * DetailActivity for the tapped row, and the row's position in that array is the index
 * DetailActivity receives. Back asks before exiting.
 */
package com.mirilix.nitnemwithaudio;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The nine banis; a tap opens DetailActivity for that row.
 */
public class List extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.banis)));
        listView.setOnItemClickListener(new ListItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new ListDialogDismissListener(this))
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
