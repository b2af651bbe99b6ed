/*
 * Holds one SNOMED concept: its id, a fully specified name, a preferred term, synonyms and
 * attributes. Each attribute holds further concepts, so concepts and attributes nest into a graph.
 * semanticTag extracts a bracketed suffix from the preferred term's text.
 */
package gov.va.med.via.databeans.snomed;

import java.util.ArrayList;
import java.util.List;

public class SnoMedConcept 
{
    String  id;
    SnoMedDescription   fsn;
    SnoMedDescription   preferredTerm;
    List<SnoMedDescription> synonyms;
    List<SnoMedAttribute> attributes;
    
    {
        // Both lists start empty so the add and has methods work at once; passing null to
        // setSynonyms or setAttributes makes them throw NullPointerException.
        synonyms = new ArrayList<SnoMedDescription>();
        attributes = new ArrayList<SnoMedAttribute>();
    }

    public String getId() 
    {
        return id;
    }

    public void setId( String id ) 
    {
        this.id = id;
    }

    public SnoMedDescription getFsn() 
    {
        return fsn;
    }

    public void setFsn( SnoMedDescription fsn ) 
    {
        this.fsn = fsn;
    }

    public SnoMedDescription getPreferredTerm() 
    {
        return preferredTerm;
    }

    public void setPreferredTerm( SnoMedDescription preferredTerm ) 
    {
        this.preferredTerm = preferredTerm;
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change this concept.
     */
    public List<SnoMedDescription> getSynonyms() 
    {
        return synonyms;
    }

    public void setSynonyms( List<SnoMedDescription> synonyms ) 
    {
        this.synonyms = synonyms;
    }
    
    public void addSynonym(SnoMedDescription synonym)
    {
        this.synonyms.add( synonym );
    }

    public List<SnoMedAttribute> getAttributes() 
    {
        return attributes;
    }

    public void setAttributes( List<SnoMedAttribute> attributes ) 
    {
        this.attributes = attributes;
    }
    
    public void addAttribute(SnoMedAttribute attribute)
    {
        this.attributes.add( attribute );
    }

    public boolean hasSynonyms()
    {
        return synonyms.size() > 0;
    }
    
    public boolean hasAttributes()
    {
        return attributes.size() > 0;
    }
    
    /**
     * Returns the preferred term from its first round bracket onward, or an empty string if there is
     * no preferred term or it contains no round bracket.
     */
    public String semanticTag()
    {
        // Both checks are needed: a preferred term can exist with a null term string.
        if ( (preferredTerm != null) && (preferredTerm.getTerm() != null) )
        {
            String perfTerm = getPreferredTerm().getTerm();
            // For example, "Heart rate (observable entity)" gives "(observable entity)"; only the
            // first '(' counts, so "A (b) (c)" gives "(b) (c)".
            int i = perfTerm.indexOf( '(' );
            if ( i < 0 )
            {
                return "";
            }
            return perfTerm.substring( i );
        }
        else
        {
            return "";
        }
    }
}
