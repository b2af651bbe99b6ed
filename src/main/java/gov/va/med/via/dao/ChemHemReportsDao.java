/*
 * Builds a patient's chemistry and hematology lab reports within a date range at one VistA site.
 * callRpc resolves the site-local patient identifier. getChemHemReports first lists the patient's
 * specimens through getChemHemSpecimens, which needs getLrDfn's lab pointer and has
 * toChemHemSpecimens parse the listing. It then calls getChemHemReport repeatedly, one report per
 * call, matching each report to the current specimen by accession number. The report date travels
 * between calls in a shared StringBuilder that getChemHemReport overwrites, and the matched
 * reports are finally filtered to the requested range.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.Author;
import gov.va.med.via.databeans.ChemHemReport;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.LabResult;
import gov.va.med.via.databeans.LabSpecimen;
import gov.va.med.via.databeans.LabTest;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.rpc.DateUtils;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ChemHemReportsDao extends BaseDao
{    
    @Override
    public List<DataBean> callRpc(String currentSiteId, 
                                  Map<String,Object> requestParameterMap, 
                                  ConnectionFactoryLocator connectionFactoryLocator)
    {        
        QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
        
        // Every RPC in this request, including the patient and lab lookups below, runs on this one
        // command, bound to the site, the requesting provider and the named option.
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, 
                                                                   currentSiteId,                                                                        
                                                                   queryBean.getProvider(),
                                                                   "VIAB WEB SERVICES OPTION");
  
        // The patient identifier has to be resolved to this site's own value before any lab
        // lookup, because getLrDfn searches the PATIENT file by it.
        String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);                                                                            

        return getChemHemReports(currentSiteId, dfn, queryBean, vistaLinkCommand);        
    }
    
    protected List<DataBean> getChemHemReports
        (String siteId, String dfn, QueryBean queryBean, VistaLinkCommand vistaLinkCommand)
    {
        String fromDate = queryBean.getStartDate();
        String toDate = queryBean.getEndDate();
        // Passed to the date screen built in getChemHemSpecimens, so specimens are selected by
        // this piece of each record.
        int defaultPieceNum = 3; // the reportdate in the line
        // An end date with no time part gets ".235959" appended so the range reaches the last
        // second of that day; a value with no "." becomes value + ".235959". The same extended
        // value also bounds the final filter below.
        if (StringUtils.isNotEmpty(toDate) && toDate.indexOf(".") == -1)
            toDate = toDate + ".235959";
        
        // Both builders are in-out arguments, because toChemHemSpecimens may overwrite them with
        // collection dates it reads.
        StringBuilder fromDateBuilder = new StringBuilder(fromDate);
        StringBuilder toDateBuilder = new StringBuilder(toDate);
        ArrayList<LabSpecimen> specimens = 
            getChemHemSpecimens(dfn, fromDateBuilder, toDateBuilder, defaultPieceNum, vistaLinkCommand);
        
        // With no specimens the method returns null rather than an empty list, so callers must
        // handle null.
        if (specimens == null || specimens.size() == 0)
            return null;        
        
        ArrayList<ChemHemReport> reports = new ArrayList<ChemHemReport>();
        // The cursor starts at the end of the range, converted from UTC form, and each
        // getChemHemReport call replaces it with the date of the report it read.
        String nextDate = Timestamp.fromUtcString(toDateBuilder.toString());
        // The loop ends once every specimen has a matching report, or when the cursor stops moving
        // (see below). i advances only on a match, so the reports must arrive in the same order as
        // the specimen list. A report that does not match the current specimen is dropped, but the
        // cursor still moves past it.
        for (int i = 0; reports.size() < specimens.size();)
        {               
            LabSpecimen specimen = specimens.get(i);
                
            String nextDateBefore = nextDate;
            StringBuilder nextDateBuilder = new StringBuilder(nextDate);
            ChemHemReport rpt = getChemHemReport(siteId, dfn, nextDateBuilder, vistaLinkCommand);
            
            if (rpt != null)
            {
            
                LabSpecimen rptSpecimen = rpt.getSpecimen();
                    
                // getChemHemReport always sets the accession number from the header line, so only
                // rptSpecimen can be null here.
                if (rptSpecimen != null && (rptSpecimen.getAccessionNumber().equals(specimen.getAccessionNumber())))
                {
                    i++;
                    // The specimen's values replace what was parsed from the report, so the id
                    // becomes the specimen id rather than date^accession. The timestamp becomes
                    // the specimen's report date, which drives the range filter below.
                    rpt.setId(specimen.getId()); // special to VIA
                    rpt.setFacility(specimen.getFacility());
                    rpt.setSpecimen(specimen);
                    rpt.setTimestamp(specimen.getReportDate());
                    reports.add(rpt);
                }
            }
            
            nextDate = nextDateBuilder.toString();
            
            // When the response is empty or its first line is blank, the builder is left
            // untouched. An unchanged date then ends the loop instead of repeating the same call
            // forever.
            if (nextDate.equals(nextDateBefore))
                break;
        }
        
        List<DataBean> filteredList = new ArrayList<DataBean>();
        // The bounds come from the original fromDate and the extended toDate, not from the
        // builders that the specimen parsing may have rewritten.
        long startDate = convertToLong(fromDate);
        long stopDate = convertToLong(toDate);
        
        for(ChemHemReport report: reports)
        {  
           // If there are any chemistry reports with no date, add as is
           if(StringUtils.isEmpty(report.getTimestamp()))
           {
               // Undated reports bypass the range check entirely.
               filteredList.add(report);
           }
           else
           {
               // Fall within the date range?
               long reportTimeStamp = convertToLong(report.getTimestamp());
               // Both ends are inclusive, compared in milliseconds.
               if(startDate <= reportTimeStamp && reportTimeStamp <= stopDate)
               {
                   filteredList.add(report);
               }
           }
        }
        
        return filteredList;
    }

    // ------
    
    private long convertToLong(String dateString)
    {
        // The date string is parsed into a Calendar by DateUtils and returned as epoch
        // milliseconds, so every value compared in the filter uses the same scale.
        Calendar dateCal = DateUtils.IsoDateStringToDateTime(dateString);    
        return dateCal.getTimeInMillis();    
    }
    // ------
    
    public ChemHemReport getChemHemReport
        (String siteId, String dfn, StringBuilder nextDateBuilder, VistaLinkCommand vistaLinkCommand) 
    {
        // first time use date
        ChemHemReport report = null;
        
        // Asks for the report at the cursor date. The first response line is a header; the next
        // lines are test results and any lines after them form the report comment.
        String response = vistaLinkCommand.executeRpc("ORWLRR INTERIMG", dfn, nextDateBuilder.toString(), "1", "1");    
        response = RPCStringUtils.replaceEndofLineCharacters(response);        
        
        if (StringUtils.isNotEmpty(response))
        {          
            String[] lines = RPCStringUtils.split(response, "\r\n");
            
            // With a blank header, null is returned and the builder is left unchanged, which stops
            // the caller's loop.
            if (lines[0].equals(""))
                return report;
            
            String[] fields = RPCStringUtils.split(lines[0], "^");
            // remember the date of this report for the next call
            nextDateBuilder.delete(0, nextDateBuilder.length());
            // The cursor is advanced before the line-count and type checks, so header-only and
            // non-CH responses still move the caller past them.
            nextDateBuilder.append(fields[2]);            
            
            // With a header but no result lines, no report is built.
            if (lines.length == 1)
                return report;
            
            // Only reports whose type piece is "CH" are parsed; any other type gives null.
            if (!fields[1].equals("CH"))
                return report;
            
            // Header piece 0 is the number of test lines that follow. A non-numeric value throws
            // NumberFormatException.
            int ntests = new Integer(fields[0]).intValue();
            report = new ChemHemReport();
            // special in VIA ignore the CH seq
            report.setId(fields[2] + '^' + fields[5]);            
            
            report.setTimestamp(fields[2]);
            
            LabSpecimen specimen = new LabSpecimen();
            specimen.setCollectionDate(Timestamp.toUtcString(fields[2]));
            specimen.setName(fields[4]);
            specimen.setAccessionNumber(fields[5]);
            report.setSpecimen(specimen);
            
            Author author = new Author();
            author.setName(fields[6]);
            report.setAuthor(author);            
            
            int lineIdx = 1;
            
            // Test lines occupy indexes 1 to ntests, so lineIdx finishes at ntests + 1, where the
            // comment lines start.
            for (lineIdx = 1; lineIdx <= ntests; lineIdx++)
            {                
                LabResult lr = new LabResult();
                // Pieces are 0 id, 1 name, 2 value, 3 boundary status, 4 units and 5 reference
                // range.
                String[] flds = RPCStringUtils.split(lines[lineIdx], "^");
                
                // A test line with fewer than six pieces is skipped, but it still counts toward
                // ntests.
                if (flds.length >= 6)
                {
                    LabTest lt = new LabTest();
                    lt.setId(flds[0]);
                    lt.setName(flds[1]);
                    lt.setUnits(flds[4].trim());
                    lt.setRefRange(flds[5]);
                    lr.setLabTest(lt);
                    lr.setValue(flds[2].trim());
                    lr.setBoundaryStatus(flds[3]);
                    lr.setLabSiteId(siteId);
                    report.addLabResult(lr);
                }
            }
            
            // The line count is used only as the builder's starting capacity.
            StringBuilder reportComment = new StringBuilder(lines.length);
            
            while(lineIdx < lines.length)
            {              
                // Each remaining line is trimmed and ended with CRLF, so the comment always ends
                // with CRLF; lines "A " and " B" give "A\r\nB\r\n".
                reportComment.append((lines[lineIdx++].trim() + "\r\n"));
            }
            
            report.setComment(reportComment.toString());
        }        
        
        return report;
    }

    
    protected ArrayList<LabSpecimen> getChemHemSpecimens
        (String dfn, StringBuilder fromDateBuilder, StringBuilder toDateBuilder, int pieceNum, 
         VistaLinkCommand vistaLinkCommand)
        
    {
        // The lab pointer from the PATIENT file is required. A null pointer becomes an
        // RpcException that carries the patient identifier.
        String lrdfn = getLrDfn(dfn, vistaLinkCommand);                
        
        if (lrdfn == null)
            throw new RpcException(ErrorCodeEnum.DAO_EXCEPTION_UNFOUND_LRDFN, dfn);
        
        List<Object> params = new ArrayList<Object>();     
        HashMap<Object,Object> hashMap = new HashMap<Object,Object>();
        
        hashMap.put("FILE", 63.04);
        // The pointer wrapped in commas selects the reports multiple under this patient's lab
        // record in file 63.04.
        hashMap.put("IENS", "," + lrdfn + ","); // reports multiple
        hashMap.put("FIELDS", ".01;.03;.05E;.06;.08;.112E");
        hashMap.put("FLAGS", "IP");
        // The screen limits the listing to entries whose given piece falls between the two builder
        // dates.
        String screen = RPCUtils.buildFromToDateScreenParam(fromDateBuilder.toString(), toDateBuilder.toString(), pieceNum); 
        hashMap.put("SCREEN", screen);        
        hashMap.put("XREF", "#");
        
        String id = "S X=$P(^(0),U,14) I X'= \"\" S Y=$P($G(^DIC(4,X,99)),U,1) D EN^DDIOL(Y)";
        hashMap.put("ID", id); // Facility for VA.
        
        params.add(hashMap);    
        String response = vistaLinkCommand.executeRpc("SC LISTER", params);       
        // The builders are passed on so that the parsing step can overwrite them.
        return toChemHemSpecimens(response, fromDateBuilder, toDateBuilder);          
    }

    
    protected ArrayList<LabSpecimen> toChemHemSpecimens
        (String response, StringBuilder fromDateBuilder, StringBuilder toDateBuilder)
    {        
        // The listing's "[Data]" marker lines and blank lines are skipped; every other line
        // becomes one specimen.
        ArrayList<LabSpecimen> specimens = new ArrayList<LabSpecimen>();
        response = RPCStringUtils.replaceEndofLineCharacters(response);    
        String[] lines = RPCStringUtils.split(response, "\r\n");
            
        for (int i = 0; i < lines.length; i++)
        {
            if (lines[i].contains("[Data]"))
                continue;
            
            if (lines[i].equals(""))
                continue;
            
            String[] fields = RPCStringUtils.split(lines[i], "^");
            // Pieces 1 and 2 hold the collection and report dates, converted to UTC strings. Piece
            // 0 and pieces 3 and 4 go straight to the LabSpecimen constructor.
            String collectionDate = Timestamp.toUtcString(fields[1]);
            String reportDate = Timestamp.toUtcString(fields[2]);
            
            LabSpecimen specimen = new LabSpecimen(fields[0], collectionDate, reportDate, fields[3], fields[4]);
            
            // get the first date
            if (i == 0)
            {
                // The from builder is set only when the very first line is a data line; a leading
                // "[Data]" line leaves it unchanged.
                fromDateBuilder.delete(0, fromDateBuilder.length());
                fromDateBuilder.append(collectionDate);
            }
            
            // get the last date
            if (i == response.length() - 1)
            {
                toDateBuilder.delete(0, toDateBuilder.length());
                toDateBuilder.append(collectionDate);
            }            
            
            // The site piece is read only when the line has more than six pieces, and the facility
            // only when it has more than seven.
            if (fields.length > 6)
                specimen.setSite(fields[5]);
            
            if (fields.length > 7)
                specimen.setFacility(new SiteId(fields[7], fields[6])); // from_id, from_name            
            
            specimens.add(specimen); 
        }
        
        return specimens;
    }   
       
    
    /**
     * Looks up the lab pointer (field 63) of one PATIENT record, matching FROM and PART on the
     * adjusted identifier with MAX 1.
     */
    protected String getLrDfn(String dfn, VistaLinkCommand vistaLinkCommand)
    {
        String lrDfn = null;
        List<Object> params = new ArrayList<Object>();        
        HashMap<Object,Object> hashMap = new HashMap<Object,Object>();
        hashMap.put("FILE", 2); // PATIENT file
        hashMap.put("FIELDS", "63"); // LR acess pointer field
        hashMap.put("FLAGS", "IP");
        hashMap.put("FROM", RPCUtils.adjustForNumericSearch(dfn));
        hashMap.put("PART", RPCUtils.adjustForNumericSearch(dfn));
        hashMap.put("XREF", "#");
        hashMap.put("MAX", "1"); // We only need one
        
        params.add(hashMap);
             
        String response = vistaLinkCommand.executeRpc("SC LISTER", params);
        
        // An empty response yields null, which getChemHemSpecimens turns into an exception.
        if (response.equals(""))
            return lrDfn;
        
        response = RPCStringUtils.replaceEndofLineCharacters(response);     
        String[] lines = RPCStringUtils.split(response, "\r\n");        
        // The record is expected on the fourth response line, with the pointer in piece 1.
        String line4 = lines[3];
        
        if (StringUtils.isNotEmpty(line4))
        {
            String[] flds = RPCStringUtils.split(line4, "^");
            lrDfn = flds[1];            
        }
        
        return lrDfn;
    }

    @Override
    public String getDaoName()
    {
        return "chemHemReportsDao";
    }
    
}
