/*
 * Pairs an item id with a prerequisite id; only prerequisiteId passes through gg.h_2.i before
 * storing.
 */
package app.bridge;

public final class Prerequisite {

  public final String itemId;
  public final String prerequisiteId;

  public Prerequisite(String itemId, String prerequisiteId) {
    gg.h_2.i(prerequisiteId, "prerequisiteId");
    this.itemId = itemId;
    this.prerequisiteId = prerequisiteId;
  }
}
