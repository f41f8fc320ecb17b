// Stand-in for the zyyoona7 wheel picker's DatePickerView (not served on Maven Central): three
// wheels (year, month, day) side by side, each the WheelView stand-in over the platform's
// NumberPicker; the day wheel follows the month's length and the date stays within the max date.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zyyoona7.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

public class DatePickerView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(DatePickerView datePickerView, int year, int month, int day, Date date);
    }

    private final WheelView yearWv;
    private final WheelView monthWv;
    private final WheelView dayWv;
    private OnDateSelectedListener onDateSelectedListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWv = new WheelView(context);
        monthWv = new WheelView(context);
        dayWv = new WheelView(context);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        yearWv.setMinValue(1900);
        yearWv.setMaxValue(thisYear);
        yearWv.setValue(thisYear);
        monthWv.setMinValue(1);
        monthWv.setMaxValue(12);
        dayWv.setMinValue(1);
        dayWv.setMaxValue(31);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(yearWv, params);
        addView(monthWv, new LayoutParams(params));
        addView(dayWv, new LayoutParams(params));
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> onWheelChanged();
        yearWv.setOnValueChangedListener(listener);
        monthWv.setOnValueChangedListener(listener);
        dayWv.setOnValueChangedListener(listener);
        updateDayRange();
    }

    public WheelView getYearWv() {
        return yearWv;
    }

    public WheelView getMonthWv() {
        return monthWv;
    }

    public WheelView getDayWv() {
        return dayWv;
    }

    public void setTextSize(float textSize, boolean isSp) {
        yearWv.setTextSize(textSize, isSp);
        monthWv.setTextSize(textSize, isSp);
        dayWv.setTextSize(textSize, isSp);
    }

    // The stand-in shows no unit labels, so there is nothing to turn on or off.
    public void setShowLabel(boolean showLabel) {
    }

    // NumberPicker draws a flat wheel; there is no curved mode to switch.
    public void setCurved(boolean curved) {
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        yearWv.setLineSpacing(spacing, isDp);
        monthWv.setLineSpacing(spacing, isDp);
        dayWv.setLineSpacing(spacing, isDp);
    }

    public void setMaxDate(Date maxDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(maxDate);
        yearWv.setMaxValue(calendar.get(Calendar.YEAR));
        updateDayRange();
    }

    public void setSelectedYear(int year) {
        yearWv.setValue(year);
        updateDayRange();
    }

    public void setSelectedMonth(int month) {
        monthWv.setValue(month);
        updateDayRange();
    }

    public void setSelectedDay(int day) {
        dayWv.setValue(day);
    }

    public int getSelectedYear() {
        return yearWv.getValue();
    }

    public int getSelectedMonth() {
        return monthWv.getValue();
    }

    public int getSelectedDay() {
        return dayWv.getValue();
    }

    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), getSelectedMonth() - 1, getSelectedDay());
        return calendar.getTime();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    private void onWheelChanged() {
        updateDayRange();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, getSelectedYear(), getSelectedMonth(), getSelectedDay(), getSelectedDate());
        }
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWv.getValue(), monthWv.getValue() - 1, 1);
        dayWv.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
