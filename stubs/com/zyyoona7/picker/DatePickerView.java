// Stand-in for the zyyoona7 wheel picker's DatePickerView (not served on Maven Central): year,
// month and day wheels side by side. The day wheel follows the month's length, a maximum date caps
// the wheels, and every change reports the selected date. Months count from 1. The wheels are
// flat and carry no labels.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zyyoona7.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

public class DatePickerView extends LinearLayout {
    private static final int MIN_YEAR = 1900;

    private final WheelView yearWv;
    private final WheelView monthWv;
    private final WheelView dayWv;
    private Calendar maxDate;
    private OnDateSelectedListener onDateSelectedListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWv = addWheel(context);
        monthWv = addWheel(context);
        dayWv = addWheel(context);
        Calendar today = Calendar.getInstance();
        yearWv.setMinValue(MIN_YEAR);
        yearWv.setMaxValue(Math.max(MIN_YEAR, today.get(Calendar.YEAR) + 100));
        setSelectedYear(today.get(Calendar.YEAR));
        setSelectedMonth(today.get(Calendar.MONTH) + 1);
        setSelectedDay(today.get(Calendar.DAY_OF_MONTH));
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setMinValue(1);
        wheel.setMaxValue(1);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
                notifyDateSelected();
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    // Month and day ranges follow the selected year and month and the maximum date.
    private void updateRanges() {
        int year = yearWv.getValue();
        boolean atMaxYear = maxDate != null && year == maxDate.get(Calendar.YEAR);
        monthWv.setMaxValue(atMaxYear ? maxDate.get(Calendar.MONTH) + 1 : 12);
        int month = monthWv.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (atMaxYear && month == maxDate.get(Calendar.MONTH) + 1) {
            days = Math.min(days, maxDate.get(Calendar.DAY_OF_MONTH));
        }
        dayWv.setMaxValue(days);
    }

    private void notifyDateSelected() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, getSelectedYear(), getSelectedMonth(),
                    getSelectedDay(), getSelectedDate());
        }
    }

    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), getSelectedMonth() - 1, getSelectedDay());
        return calendar.getTime();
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

    public int getSelectedYear() {
        return yearWv.getValue();
    }

    public int getSelectedMonth() {
        return monthWv.getValue();
    }

    public int getSelectedDay() {
        return dayWv.getValue();
    }

    public void setSelectedYear(int year) {
        yearWv.setValue(year);
        updateRanges();
    }

    public void setSelectedMonth(int month) {
        monthWv.setValue(month);
        updateRanges();
    }

    public void setSelectedDay(int day) {
        dayWv.setValue(day);
    }

    public void setMaxDate(Date date) {
        maxDate = Calendar.getInstance();
        maxDate.setTime(date);
        yearWv.setMaxValue(maxDate.get(Calendar.YEAR));
        updateRanges();
    }

    public void setTextSize(float textSize, boolean isSp) {
        yearWv.setTextSize(textSize, isSp);
        monthWv.setTextSize(textSize, isSp);
        dayWv.setTextSize(textSize, isSp);
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        yearWv.setLineSpacing(spacing, isDp);
        monthWv.setLineSpacing(spacing, isDp);
        dayWv.setLineSpacing(spacing, isDp);
    }

    public void setShowLabel(boolean showLabel) {
        // The wheels carry no labels, so there is nothing to show or hide.
    }

    public void setCurved(boolean curved) {
        // The platform wheels are always drawn flat.
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(DatePickerView datePickerView, int year, int month, int day, Date date);
    }
}
