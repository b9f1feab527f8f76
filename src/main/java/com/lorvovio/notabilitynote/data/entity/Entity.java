/*
 * Serializable base whose random id, fixed at construction, is how DataStore matches entries.
 */
package com.lorvovio.notabilitynote.data.entity;

import java.io.*;
import java.util.*;

public class Entity implements Serializable {
    public String id = UUID.randomUUID().toString();
    public String title;
}
