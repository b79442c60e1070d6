package app.billiard;

/**
A BaseRecord that also has points.
*/
public class IdNamedItem extends BaseRecord{
	
	/**
	 * The points stored in addition to the id and name.
	 */
	public int points=0;
	
	public 
	IdNamedItem(
			long id, 
			String name, 
			int points
			){
		super(id,name);
		this.points=points;
	}

}
