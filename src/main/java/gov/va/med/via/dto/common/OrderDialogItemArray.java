package gov.va.med.via.dto.common;

import java.util.List;

/**
 * Used to serialize OrderDialogItemTO arrays.
 *
 */
public class OrderDialogItemArray extends AbstractArrayTO {

	/**
	 * Items stays null until set. The setter stores the given list itself, so later changes to
	 * that list show through here.
	 */
	protected List<OrderDialogItemTO> items;

	/**
	 * @return the items
	 */
	public List<OrderDialogItemTO> getItems() {
		return items;
	}

	/**
	 * @param items the items to set
	 */
	public void setItems(List<OrderDialogItemTO> items) {
		this.items = items;
	}

	@Override
	public String toString() {
		return "OrderDialogItemArray [items=" + items + ", toString()=" + super.toString() + "]";
	}	
	
	
}
