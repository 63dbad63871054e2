/*
 * Plain data holder for one timetable entry: a numeric id plus department, subject name, teacher,
 * room, location, start and end dates, and from and to times. Every field except the id is a
 * string, and none of them is parsed or validated. The getters and setters simply read and write
 * the package-private fields. Serializable lets an entry be passed whole as an Intent or Bundle
 * extra, and TimeTableListFragment receives lists of these from DBHelper for a given day.
 */
package com.lorvirix.timetable.model;

import java.io.Serializable;

public class TimeTable implements Serializable {

    int subjectId;
    /**
     * Dates and times are kept as text exactly as given, so sorting or comparing them depends on
     * the format callers use, and nothing here checks that timeFrom comes before timeTo.
     */
    String subjectDept,subjectName,subjectTeacher,subjectRoom,subjectLocation,startDate,endDate,timeFrom,timeTo;

    public TimeTable() {
    }


    /**
     * Leaves subjectId at 0; only the ten-argument constructor or setSubjectId gives it a value.
     */
    public TimeTable(String subjectDept, String subjectName, String subjectTeacher, String subjectRoom, String subjectLocation, String startDate, String endDate, String timeFrom, String timeTo) {
        this.subjectDept = subjectDept;
        this.subjectName = subjectName;
        this.subjectTeacher = subjectTeacher;
        this.subjectRoom = subjectRoom;
        this.subjectLocation = subjectLocation;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
    }

    /**
     * Fills every field in the same parameter order as the nine-argument constructor, with the id
     * added first.
     */
    public TimeTable(int subjectId, String subjectDept, String subjectName, String subjectTeacher, String subjectRoom, String subjectLocation, String startDate, String endDate, String timeFrom, String timeTo) {
        this.subjectId = subjectId;
        this.subjectDept = subjectDept;
        this.subjectName = subjectName;
        this.subjectTeacher = subjectTeacher;
        this.subjectRoom = subjectRoom;
        this.subjectLocation = subjectLocation;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectDept() {
        return subjectDept;
    }

    public void setSubjectDept(String subjectDept) {
        this.subjectDept = subjectDept;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectTeacher() {
        return subjectTeacher;
    }

    public void setSubjectTeacher(String subjectTeacher) {
        this.subjectTeacher = subjectTeacher;
    }

    public String getSubjectRoom() {
        return subjectRoom;
    }

    public void setSubjectRoom(String subjectRoom) {
        this.subjectRoom = subjectRoom;
    }

    public String getSubjectLocation() {
        return subjectLocation;
    }

    public void setSubjectLocation(String subjectLocation) {
        this.subjectLocation = subjectLocation;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }
}
