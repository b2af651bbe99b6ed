/*
 * Holds a named SNOMED attribute and the concepts it points to. Together with SnoMedConcept, which
 * lists its own attributes, it forms a concept graph that callers build up with addConcept.
 */
package gov.va.med.via.databeans.snomed;

import java.util.ArrayList;
import java.util.List;

public class SnoMedAttribute 
{
    String          name;
    List<SnoMedConcept> concepts;
    
    {
        // The list starts empty, so addConcept and hasConcepts work without a prior setConcepts
        // call; setConcepts(null) would make both throw NullPointerException.
        concepts = new ArrayList<SnoMedConcept>();
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name) 
    {
        this.name = name;
    }

    /**
     * Returns the live list, so changes made by the caller change this attribute.
     */
    public List<SnoMedConcept> getConcepts() 
    {
        return concepts;
    }

    public void setConcepts( List<SnoMedConcept> concepts ) 
    {
        this.concepts = concepts;
    }
    
    public void addConcept(SnoMedConcept concept)
    {
        this.concepts.add( concept );
    }
    
    public boolean hasConcepts()
    {
        return concepts.size() > 0;
    }    
}
