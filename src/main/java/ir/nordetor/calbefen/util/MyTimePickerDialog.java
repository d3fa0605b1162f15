/*
 * Shows a 24-hour time picker in a dialog fragment and reports the chosen hour and minute through
 * onTimeSetListener when accept is pressed. Callers set the hour, minute and listener fields
 * before the view is created. onViewCreated restyles the picker's text children with a bold font,
 * presets the time and wires both buttons, and each button dismisses the dialog.
 */
package ir.nordetor.calbefen.util;

import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import app.taradod.hamkar.R;

import java.util.Calendar;

public class MyTimePickerDialog extends DialogFragment {

    /**
     * Both are read only in onViewCreated, so setting them after the view exists does not move the
     * picker.
     */
    public int hour = -1, minute = -1;
    public TimePicker time_picker;
    public TimePickerDialog.OnTimeSetListener onTimeSetListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_time_picker, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        time_picker = view.findViewById(R.id.time_picker);
        time_picker.setIs24HourView(true);

        // Only direct children are checked, so text views nested deeper keep their original font.
        int count = time_picker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = time_picker.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(ResourcesCompat.getFont(getContext(), R.font.iransans_bold));
                time_picker.invalidate();
            }
        }

        Calendar calendar = Calendar.getInstance();
        // A negative stored value counts as unset and is replaced by the current time.
        int hour = this.hour >= 0 ? this.hour : calendar.get(Calendar.HOUR_OF_DAY);
        int minute = this.minute >= 0 ? this.minute : calendar.get(Calendar.MINUTE);
        // setHour and setMinute exist only from API 23; older releases need the deprecated
        // setCurrentHour and setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            time_picker.setHour(hour);
            time_picker.setMinute(minute);
        } else {
            time_picker.setCurrentHour(hour);
            time_picker.setCurrentMinute(minute);
        }

        view.findViewById(R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int hour;
                int minute;
                // The same API split as above, applied when reading the chosen time back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = time_picker.getHour();
                    minute = time_picker.getMinute();
                } else {
                    hour = time_picker.getCurrentHour();
                    minute = time_picker.getCurrentMinute();
                }
                // onTimeSetListener may be null after the fragment is recreated.
                if (onTimeSetListener != null) {
                    onTimeSetListener.onTimeSet(time_picker, hour, minute);
                }
                // Dismissal follows the callback, so the dialog closes even when no listener is
                // set.
                dismiss();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the listener.
                dismiss();
            }
        });
    }

}
