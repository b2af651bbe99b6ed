/*
 * Holds one vital-sign reading (type, rate, units, qualifiers and time taken) as mutable fields
 * with plain getters and setters. The bean does no validation or conversion, so any field stays
 * null until it is set.
 */
package gov.va.med.via.databeans;

import java.util.Calendar;

public class Vitals extends BaseDataBean
{
    private String   VitalsIEN;
    private String   VitalType;
    /**
     * The rate is stored as text, so any numeric parsing or range check is up to the caller.
     */
    private String   Rate;
    /**
     * The setter keeps the caller's Calendar object itself, so later changes to that Calendar show
     * through this getter.
     */
    private Calendar DateTimeTaken;
    private String   units;
    /**
     * Kept apart from units, so a coded unit and its display text can be set separately.
     */
    private String   unitsCode;
    private String   qualifiers;
    
    public String getVitalsIEN()
    {
        return VitalsIEN;
    }
    
    public void setVitalsIEN( String NewVitalsIEN )
    {
        this.VitalsIEN = NewVitalsIEN;
    }
    
    public String getVitalType()
    {
        return VitalType;
    }
    
    public void setVitalType( String NewVitalType )
    {
        this.VitalType = NewVitalType;
    }
    
    public String getRate()
    {
        return Rate;
    }
    
    public void setRate( String NewRate )
    {
        this.Rate = NewRate;
    }
    
    public Calendar getDateTimeTaken()
    {
        return DateTimeTaken;
    }
    
    public void setDateTimeTaken( Calendar NewDateTimeTaken )
    {
        this.DateTimeTaken = NewDateTimeTaken;
    }

    public String getUnits() 
    {
        return units;
    }

    public void setUnits( String units ) 
    {
        this.units = units;
    }

    public String getQualifiers() 
    {
        return qualifiers;
    }

    public void setQualifiers( String qualifiers ) 
    {
        this.qualifiers = qualifiers;
    }

    public String getUnitsCode() 
    {
        return unitsCode;
    }

    public void setUnitsCode( String unitsCode ) 
    {
        this.unitsCode = unitsCode;
    }
}
