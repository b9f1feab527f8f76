/*
 * Countdown entity whose day string is read back with LocalDate.parse.
 */
package com.lorvovio.notabilitynote.data.entity;

public class Jishi extends Entity {
    public String day; // yyyy-MM-dd
}
