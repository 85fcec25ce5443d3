/*
 * Room picker that binds the static RoomDataHolder.rooms list to a plain text list. Every room
 * leads to the same next screen, and back just closes this one.
 */
package com.valrifen.talkwithstrangers.random;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.advice.LiveChatDownloadActivity1;

import unnamed.BaseActivity;
import unnamed.RoomDataHolder;

/**
 * Lists the served rooms (RoomDataHolder.rooms); an empty list shows the "no rooms" text. Choosing
 * a room opens LiveChatDownloadActivity1, whose buttons lead to the call screen.
 */
public class SelectRoomActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_room);

        ListView listRooms = findViewById(R.id.listRooms);
        // The empty view shows on its own when the adapter has no items.
        listRooms.setEmptyView(findViewById(R.id.txtNoRooms));
        // Each row shows the item's toString() in a single text line.
        listRooms.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, RoomDataHolder.rooms));
        // The chosen position is not passed on; every room opens the same screen.
        listRooms.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, LiveChatDownloadActivity1.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().currentActivity = this;
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen directly instead of going through super.
        finish();
    }
}
