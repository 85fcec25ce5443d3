/*
 * Builds each saved-call row by inflating calls_row when there is no view to reuse and filling it
 * from the ScheduledCall.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrifen.talkwithstrangers.R;

import java.util.ArrayList;

/**
 * Rows of the saved-calls list: the caller's image, name and number.
 */
public class ContactListAdapter extends ArrayAdapter<ScheduledCall> {

    public ContactListAdapter(Context context, ArrayList<ScheduledCall> calls) {
        // Resource 0 because getView inflates its own layout.
        super(context, 0, calls);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused and only refilled.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.calls_row, parent, false);
        }
        ScheduledCall call = getItem(position);
        ((ImageView) convertView.findViewById(R.id.rowImage)).setImageURI(Uri.parse(call.getImagePath()));
        ((TextView) convertView.findViewById(R.id.rowName)).setText(call.getName());
        ((TextView) convertView.findViewById(R.id.rowNumber)).setText(call.getNumber());
        return convertView;
    }
}
