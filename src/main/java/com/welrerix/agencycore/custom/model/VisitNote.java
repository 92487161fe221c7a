/*
 * Holds a note id and date string, set once in the constructor; there are no setters and neither
 * value is checked for null.
 */
package com.welrerix.agencycore.custom.model;

public class VisitNote {

     private String noteID;
     private String date;

     public VisitNote(String noteID, String date) {
          this.noteID = noteID;
          this.date = date;
     }

     public String getNoteID() {
          return noteID;
     }

     public String getNoteDate() {
          return date;
     }

}
