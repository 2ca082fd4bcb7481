/*
 * Opens DetailActivity when a list row is tapped, passing the zero-based row position as the "val"
 * int extra; the row id is ignored.
 */
package com.mirilix.nitnemwithaudio;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    private final List list;

    ListItemClickListener(List list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(list, DetailActivity.class);
        intent.putExtra("val", position);
        list.startActivity(intent);
    }
}
