package app.billiard;

/**
A BaseRecord that also has an index property.
*/
public class IdNamedItem extends BaseRecord{
	
	/**
	 * An index stored in addition to the id and name.
	 */
	public int index=0;
	
	public 
	IdNamedItem(
			long id, 
			String name, 
			int index
			){
		super(id,name);
		this.index=index;
	}

}
