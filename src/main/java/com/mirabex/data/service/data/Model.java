/*
 * Holds only the id that the server returns for each record it created, updated or destroyed.
 */
package com.mirabex.data.service.data;

public class Model {
  public String id;
}
