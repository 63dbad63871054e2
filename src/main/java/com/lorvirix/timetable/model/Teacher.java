/*
 * Holds one teacher's record as a plain bean: an int id and six strings, each with a getter and
 * setter and no checks, so any field may be null or empty. The add form fills only the string
 * fields through the setters, leaving the id at 0 unless something else sets it. The update form
 * receives a whole teacher as an intent extra and writes the edited strings into that same object.
 */
package com.lorvirix.timetable.model;

import java.io.Serializable;

/**
 * One teacher with contact and office details, all kept as plain strings. It is Serializable, so
 * it can be put into a Bundle or Intent extra.
 */
public class Teacher implements Serializable {

    /**
     * Defaults to 0 on a new teacher; the update form passes on whatever value the received object
     * carries.
     */
    int teacherId;
    String teacherName,teacherPost,teacherPhone,teacherEmail,teacherOffice,teacherOfficeHours;

    /**
     * The only constructor, so every field starts at its default until set.
     */
    public Teacher() {
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPost() {
        return teacherPost;
    }

    public void setTeacherPost(String teacherPost) {
        this.teacherPost = teacherPost;
    }

    public String getTeacherPhone() {
        return teacherPhone;
    }

    public void setTeacherPhone(String teacherPhone) {
        this.teacherPhone = teacherPhone;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    public String getTeacherOffice() {
        return teacherOffice;
    }

    public void setTeacherOffice(String teacherOffice) {
        this.teacherOffice = teacherOffice;
    }

    public String getTeacherOfficeHours() {
        return teacherOfficeHours;
    }

    public void setTeacherOfficeHours(String teacherOfficeHours) {
        this.teacherOfficeHours = teacherOfficeHours;
    }
}
