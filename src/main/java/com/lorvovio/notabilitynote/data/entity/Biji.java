/*
 * Note entity; time holds epoch milliseconds, set on each save.
 */
package com.lorvovio.notabilitynote.data.entity;

public class Biji extends Entity {
    public String content;
    public long time;
}
