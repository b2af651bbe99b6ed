/*
 * Pairs a column description with a value. The one-argument constructor sets the value to an empty
 * string, while the no-argument one leaves both fields null.
 */
package gov.va.med.via.hl7.mpi;

public class RdfColumn {
    
    ColumnDescription desc;
    
    //*** Column value
    String val;
    
    public RdfColumn() {
        super();
    }
    
    public RdfColumn(ColumnDescription desc) {
        super();
        setDescription(desc);
        setVal("");
    }
    
    public RdfColumn(ColumnDescription desc, String value) {
        super();
        setDescription(desc);
        setVal(value);
    }
    
    public ColumnDescription getDescription() {
        return desc;
    }

    public void setDescription(ColumnDescription desc) {
        this.desc = desc;
    }

    public String getValue() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

}
