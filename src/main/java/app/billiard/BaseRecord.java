/*
 * A room record identified by itemId: equals and hashCode look only at the id, while compareTo
 * orders by name, so a sorted set lists records alphabetically and treats two records as the same
 * only when their ids match.
 */
package app.billiard;

import java.io.Serializable;

public class BaseRecord implements Serializable, Comparable
{
    public long itemId;
    public String name;
    public String realName;
    public String authToken;
    /**
     * Null unless set from outside; neither constructor fills it.
     */
    public String country = null;
    public BaseRecord(long itemId, String name)
    {
        super();
        this.itemId = itemId;
        this.name = name;
    }
    public BaseRecord(long itemId, String name, String realName, String authToken)
    {
        super();
        this.itemId = itemId;
        this.name = name;
        this.realName = realName;
        this.authToken = authToken;
    }
    @Override
    public boolean equals(Object o)
    {
       if (o != null && o instanceof BaseRecord)
       {
          BaseRecord other = (BaseRecord) o;
          return other.itemId == itemId;
       }
       else
       {
          return super.equals(o);
       }
    }
    @Override
    public int hashCode()
    {
       // Keeps only the low 32 bits of the id, so records that are equal by id always share a
       // hash.
       return (int)itemId;
    }
    
    public int compareTo(Object other)
    {
       BaseRecord otherEntry = (BaseRecord) other;
       // Equal names are ordered by id, so sorted sets keep both.
       if (itemId == otherEntry.itemId)
          return 0;
       else if (name.equals(otherEntry.name))
          return Long.compare(itemId, otherEntry.itemId);
       else
          return name.compareTo(otherEntry.name);
    }
    
    public String toString()
    {
       return name;
    }
}
