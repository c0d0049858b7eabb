package unnamed;

/** An entry that holds an item together with a mutable count. */
public abstract class Counter  {

  public static void increment(final Counter counter)  {
    counter.setCount(counter.getCount() + 1);
  }

  /**
   * Returns the count of this entry.
   *
   * @return the count of this entry.
   */
  public abstract int getCount();

  /**
   * Returns the item held by this entry.
   *
   * @return the item held by this entry.
   */
  public abstract Object getItem();

  /**
   * Sets the count of this entry.
   *
   * @param count the count of this entry.
   */
  public abstract void setCount(int count);
}
