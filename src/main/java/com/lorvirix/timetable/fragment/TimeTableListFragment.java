/*
 * Shows one weekday's timetable entries as a vertical list. onCreateView gets the shared DBHelper,
 * inflates the layout, finds the RecyclerView and reads the day from the arguments. onStart then
 * loads that day's rows and builds a fresh adapter and layout manager, so the list is re-read from
 * the database each time the fragment starts.
 */
package com.lorvirix.timetable.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirix.timetable.R;
import com.lorvirix.timetable.adapter.TimeTableAdapter;
import com.lorvirix.timetable.database.DBHelper;
import com.lorvirix.timetable.model.TimeTable;

import java.util.ArrayList;
import java.util.List;

public class TimeTableListFragment extends Fragment {
    RecyclerView recyclerView;
    TimeTableAdapter timeTableAdapter;
    List<TimeTable> timeTableList;
    DBHelper dbHelper;
    String day;


    public TimeTableListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        dbHelper = DBHelper.getInstance(getActivity().getApplicationContext());

        View view = inflater.inflate(R.layout.fragment_time_table_list, container, false);
        //init view
        recyclerView = view.findViewById(R.id.recycler_view);

        //init
        day = getArguments().getString("DAY","Monday");

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        timeTableList = new ArrayList<>();
        // The day read in onCreateView is the query key, so onCreateView must have run first,
        // which the fragment lifecycle does before onStart.
        timeTableList = dbHelper.getTimeTable(day);
        timeTableAdapter = new TimeTableAdapter(timeTableList,getActivity(),day);

        recyclerView.setAdapter(timeTableAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }
}
