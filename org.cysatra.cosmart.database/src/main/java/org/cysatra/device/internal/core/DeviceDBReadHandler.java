/*
 * Answers read-only lookups over the chip database, covering the manufacturer, family, series and
 * chip hierarchy plus debug and flash algorithms. Each public lookup calls one of the DAO fields,
 * turns the returned DTOs into beans through the private conver* helpers, and catches the
 * SQLException, which it logs. List lookups then return an empty array, and single lookups return
 * null. Composite methods chain these lookups by id to build dialog tree lists, an HTML-like chip
 * page, a core-type code and a chip's flash algorithms. Every chip conversion also calls
 * getChipMemory, so converting a chip costs a second query by its id.
 */
package org.cysatra.device.internal.core;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.cysatra.codb.common.dto.ChipDTO;
import org.cysatra.codb.common.dto.ChipFamilyDTO;
import org.cysatra.codb.common.dto.ChipFlashAlgorithmDTO;
import org.cysatra.codb.common.dto.ChipSeriesDTO;
import org.cysatra.codb.common.dto.DebugAlgorithmDTO;
import org.cysatra.codb.common.dto.FlashAlgorithmDTO;
import org.cysatra.codb.common.dto.MfrsDTO;
import org.cysatra.codb.common.util.JSONUtils;
import org.cysatra.cosmart.database.Activator;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.device.core.IChipBean;
import org.cysatra.device.core.IDebugAlgorithm;
import org.cysatra.device.core.IDeviceDBReadHandler;
import org.cysatra.device.core.IFamilyBean;
import org.cysatra.device.core.IFlashAlgorithm;
import org.cysatra.device.core.IMfrBean;
import org.cysatra.device.core.IRelationship;
import org.cysatra.device.core.ISeriesBean;
import org.cysatra.device.core.MemoryNode;
import org.cysatra.sqlite.dao.ChipDao;
import org.cysatra.sqlite.dao.ChipFamilyDao;
import org.cysatra.sqlite.dao.ChipMfrsDao;
import org.cysatra.sqlite.dao.ChipSeriesDao;
import org.cysatra.sqlite.dao.DebugAlgorithmDao;
import org.cysatra.sqlite.dao.FlashAlgorithmDao;
import org.cysatra.sqlite.dao.impl.ChipDaoImpl;
import org.cysatra.sqlite.dao.impl.ChipFamilyDaoImpl;
import org.cysatra.sqlite.dao.impl.ChipMfrsDaoImpl;
import org.cysatra.sqlite.dao.impl.ChipSeriesDaoImpl;
import org.cysatra.sqlite.dao.impl.DebugAlgorithmDaoImpl;
import org.cysatra.sqlite.dao.impl.FlashAlgorithmDaoImpl;

/**
 * DB read service handler.
 * @see IDeviceDBReadHandler
 */
public class DeviceDBReadHandler implements IDeviceDBReadHandler{
    /**
     * The six DAO fields are created once, when the handler is built, and every method below
     * shares them; no method reassigns them.
     */
    private ChipMfrsDao chipMfrDao = new ChipMfrsDaoImpl();
    private ChipFamilyDao chipFamilyDao = new ChipFamilyDaoImpl();
    private ChipSeriesDao chipSeriesDao = new ChipSeriesDaoImpl();
    private ChipDao chipDao = new ChipDaoImpl();
    private FlashAlgorithmDao flashAlgorithmDao = new FlashAlgorithmDaoImpl();
    private DebugAlgorithmDao debugAlgorithmDao = new DebugAlgorithmDaoImpl();
    
    /**
     * Wraps each manufacturer row in a MfrBean. A null list from the DAO and a SQLException both
     * give an empty array, so callers can loop over the result without checking for null.
     */
    @Override
    public IMfrBean[] getManufacturers() {
        try {
            List<MfrsDTO> mfrs = chipMfrDao.getManufactures();
            if(mfrs == null) {
                return new IMfrBean[0];
            }
            List<IMfrBean> mfrBeans = new ArrayList<IMfrBean>();
            for (MfrsDTO iMfrDTO : mfrs) {
                mfrBeans.add(converToIMfrBean(iMfrDTO));
            }
            return mfrBeans.toArray(new IMfrBean[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return new IMfrBean[0];
        }
    }

    /**
     * Same pattern as getManufacturers, over every family row, with no filter applied here.
     */
    @Override
    public IFamilyBean[] getAllFamilys() {
        try {
            List<ChipFamilyDTO> familys = chipFamilyDao.getChipFamliys();
            if(null == familys) {
                return new IFamilyBean[0];
            }
            List<IFamilyBean> familyBeans = new ArrayList<IFamilyBean>();
            for (ChipFamilyDTO chipFamilyDTO : familys) {
                familyBeans.add(converToIFamilyBean(chipFamilyDTO));
            }
            return familyBeans.toArray(new IFamilyBean[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return new IFamilyBean[0];
        }
    }

    /**
     * Uses the same DAO query as getFamilysByMfrId but keeps only each family's name, in the order
     * the DAO returns them. Duplicate names are kept, and an unknown mfrId gives whatever the DAO
     * returns, converted as is.
     */
    @Override
    public String[] getFamilyNames(int mfrId) {
        try {
            List<ChipFamilyDTO> familys = chipFamilyDao.getChipFamilysByMfrId(mfrId);
            if(null == familys) {
                return new String[0];
            }
            List<String> familyNames = new ArrayList<String>();
            for (ChipFamilyDTO chipFamilyDTO : familys) {
                familyNames.add(chipFamilyDTO.getFamilyName());
            }
            return familyNames.toArray(new String[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return new String[0];
        }
    }

    /**
     * Converts every family the DAO returns for this manufacturer. The result feeds both tree
     * builders below, which walk each family's series and chips.
     */
    @Override
    public IFamilyBean[] getFamilysByMfrId(int mfrId) {
        try {
            List<ChipFamilyDTO> familys = chipFamilyDao.getChipFamilysByMfrId(mfrId);
            if(null == familys) {
                return new IFamilyBean[0];
            }
            List<IFamilyBean> familyBeans = new ArrayList<IFamilyBean>();
            for (ChipFamilyDTO chipFamilyDTO : familys) {
                familyBeans.add(converToIFamilyBean(chipFamilyDTO));
            }
            return familyBeans.toArray(new IFamilyBean[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return new IFamilyBean[0];
        }
    }

    /**
     * The DAO returns a list for the name, so more than one family can come back; each one is
     * converted and kept.
     */
    @Override
    public IFamilyBean[] getFamilysByName(String familyName) {
        try {
            List<ChipFamilyDTO> familys = chipFamilyDao.getChipFamliysByName(familyName);
            if(null == familys) {
                return new IFamilyBean[0];
            }
            List<IFamilyBean> familyBeans = new ArrayList<IFamilyBean>();
            for (ChipFamilyDTO chipFamilyDTO : familys) {
                familyBeans.add(converToIFamilyBean(chipFamilyDTO));
            }
            return familyBeans.toArray(new IFamilyBean[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return new IFamilyBean[0];
        }
    }
    
    /**
     * Which rows count as distinct is decided inside the DAO query; this method only converts them
     * and applies the usual empty-array fallback.
     */
    @Override
    public IFamilyBean[] getDistinctFamilys() {
        try {
            List<ChipFamilyDTO> familys = chipFamilyDao.getDistinctChipFamilys();
            if(null == familys) {
                return new IFamilyBean[0];
            }
            List<IFamilyBean> familyBeans = new ArrayList<IFamilyBean>();
            for (ChipFamilyDTO chipFamilyDTO : familys) {
                familyBeans.add(converToIFamilyBean(chipFamilyDTO));
            }
            return familyBeans.toArray(new IFamilyBean[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return new IFamilyBean[0];
        }
    }

    /**
     * Returns the series under one family. The tree builders call it once per family, so the query
     * count grows with the number of families.
     */
    @Override
    public ISeriesBean[] getSeriesByFamilyId(int familyId) {
        try {
            List<ChipSeriesDTO> series = chipSeriesDao.getChipSeriesByFamilyId(familyId);
            if(null == series) {
                return new ISeriesBean[0];
            }
            List<ISeriesBean> seriesBeans = new ArrayList<ISeriesBean>();
            for (ChipSeriesDTO chipSeriesDTO : series) {
                seriesBeans.add(converToISeriesBean(chipSeriesDTO));
            }
            return seriesBeans.toArray(new ISeriesBean[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return new ISeriesBean[0];
        }
    }

    /**
     * Sizes the array from the DAO list and fills it by index. A null DAO result and a
     * SQLException both fall through to the shared empty return at the end. Each element runs
     * converToIChipBean, which makes a memory-map query of its own.
     */
    @Override
    public IChipBean[] getChipBeansBySeriesId(int seriesId) {
        try {
            List<ChipDTO> chipDTOs = chipDao.getChipBySeriesId(seriesId);
            if(chipDTOs != null) {
                IChipBean[] chipBeans = new IChipBean[chipDTOs.size()];
                for (int i = 0; i < chipBeans.length; i++) {
                    chipBeans[i] = converToIChipBean(chipDTOs.get(i));
                }
                return chipBeans;
            }
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
        }
        return new IChipBean[0];
    }

    /**
     * The list is created before the try. A SQLException is thrown by the DAO call before any
     * conversion, so in that case the returned array is empty.
     */
    @Override
    public IChipBean[] getChipBeansByMfrId(int mfrId) {
        List<IChipBean> chipBeans = new ArrayList<IChipBean>();
        try {
            List<ChipDTO> chipDTOs = chipDao.getChipByMfrId(mfrId);
            for (ChipDTO chipDTO : chipDTOs) {
                chipBeans.add(converToIChipBean(chipDTO));
            }
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
        }
        return chipBeans.toArray(new IChipBean[0]);
    }

    /**
     * Single-row lookups in this class return null both when no row exists and when the query
     * fails, so callers cannot tell the two cases apart.
     */
    @Override
    public IChipBean getChipBeanByBoardId(int boardId) {
        try {
            ChipDTO chip = chipDao.getChipByBoardId(boardId);
            if(chip == null) {
                return null;
            }
            return converToIChipBean(chip);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Used by initDeleteChipShowDialogTreeElement to get the manufacturer bean that every tree
     * node shares.
     */
    @Override
    public IMfrBean getMfrBean(int mfrId) {
        try {
            MfrsDTO mfrDTO = chipMfrDao.getMfrsById(mfrId);
            if(mfrDTO == null) {
                return null;
            }
            return converToIMfrBean(mfrDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public IFamilyBean getFamilyBean(int familyId) {
        try {
            ChipFamilyDTO familyDTO = chipFamilyDao.getChipFamilyById(familyId);
            if(familyDTO == null) {
                return null;
            }
            return converToIFamilyBean(familyDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Resolving the chip to its family is done inside the DAO here, unlike getFamilyNameOfChip,
     * which walks chip, then series, then family, one query each.
     */
    @Override
    public IFamilyBean getFamilyBeanByChipId(int chipId) {
        try {
            ChipFamilyDTO familyDTO = chipFamilyDao.getFamilyBeanByChipId(chipId);
            if(familyDTO == null) {
                return null;
            }
            return converToIFamilyBean(familyDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public ISeriesBean getSeriesBean(int seriesId) {
        try {
            ChipSeriesDTO seriesDTO = chipSeriesDao.getChipSeriesById(seriesId);
            if(seriesDTO == null) {
                return null;
            }
            return converToISeriesBean(seriesDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The chip bean it returns also carries its memory nodes, which converToIChipBean loads
     * through getChipMemory.
     */
    @Override
    public IChipBean getChipBean(int chipId) {
        try {
            ChipDTO chip = chipDao.getChipById(chipId);
            if(chip == null) {
                return null;
            }
            return converToIChipBean(chip);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Differs from getMfrBean: a missing row or a failed query gives a MfrBean built with id 0 and
     * an empty name, not null, so callers always get an object back.
     */
    @Override
    public IMfrBean getMfrBeanByName(String mfrName) {
        try {
            MfrsDTO mfrDTO = chipMfrDao.getMfrsByName(mfrName);
            if(mfrDTO != null) {
                return converToIMfrBean(mfrDTO);
            }
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
        }
        return new MfrBean(0, "");
    }

    /**
     * Matches on both the manufacturer id and the family name, so two manufacturers can each have
     * a family with the same name.
     */
    @Override
    public IFamilyBean getFamilyBeanByMfrIdAndName(int mfrId,
            String familyName) {
        try {
            ChipFamilyDTO familyDTO = chipFamilyDao.getChipFamilyByMfrIdAndName(mfrId, familyName);
            if(familyDTO == null) {
                return null;
            }
            return converToIFamilyBean(familyDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The name is matched within one family, and the convention is null on a miss or a failure.
     */
    @Override
    public ISeriesBean getSeriesBeanByFamilyIdAndName(int familyId,
            String seriesName) {
        try {
            ChipSeriesDTO seriesDTO = chipSeriesDao.getChipSeriesByFamilyIdAndName(familyId, seriesName);
            if(seriesDTO == null) {
                return null;
            }
            return converToISeriesBean(seriesDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public IChipBean getChipBeanByName(String chipName) {
        try {
            ChipDTO chipDTO = chipDao.getChipByName(chipName);
            if(chipDTO == null) {
                return null;
            }
            return converToIChipBean(chipDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Finds the chip within one series by name and returns null if there is none, like the other
     * single lookups.
     */
    @Override
    public IChipBean getChipBeanBySeriesIdAndName(int seriesId,
            String chipName) {
        try {
            ChipDTO chipDTO = chipDao.getChipBySeriesIdAndName(seriesId, chipName);
            if(chipDTO == null) {
                return null;
            }
            return converToIChipBean(chipDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a form-markup string for one chip. The chip's name and description are trimmed
     * directly, so the chip must exist and both fields must be non-null. The JSON-backed sections
     * come after that.
     */
    @Override
    public String getChipPageContent(int chipId) {
        IChipBean chipBean = getChipBean(chipId);
        StringBuffer buffer = new StringBuffer();
        buffer.append("<form>\n");
        
        // chipBean name.
        //------------------------------------------------------------
        buffer.append("<p>\n");
        buffer.append("<br/>");
        // The chip name goes into a header-styled span with no escaping, so any markup characters
        // in the name become part of the form.
        buffer.append("<span color=\"header\" font=\"header\">" +
                chipBean.getName().trim() + "</span>"+"\n");
        buffer.append("</p>\n");
        
        // Descriptions
        //------------------------------------------------------------
        buffer.append("<p>\n");
        buffer.append("<br/>");
        buffer.append("<span color=\"header\" font=\"header\">Descriptions:</span><br/>\n");
        buffer.append("</p>\n");
        buffer.append("<p>\n");
        // The description is written raw inside its own paragraph after the header paragraph, and
        // an empty paragraph follows as a spacer.
        buffer.append( chipBean.getDescription().trim() +"\n");
        buffer.append("</p>\n");
        buffer.append("<p/>\n");
        
        // Key Parameters
        //------------------------------------------------------------
        buffer.append("<p>\n");
        buffer.append("<span color=\"header\" font=\"header\">Key Parameters:</span><br/>\n");
        buffer.append("</p>\n");
        try {
            // Key parameters are stored as a JSON array of strings and parsed into a raw List. For
            // example, a stored text of ["72 MHz","64 KB"] becomes two li lines with an indent of
            // 20.
            List<String> keyParameter = (List) JSONUtils.toBean(
                    chipBean.getKeyParameter(), List.class);
            for (String keyPara : keyParameter) {
                buffer.append("<li indent=\"20\">" + keyPara +"</li>"+"\n");
            }
            buffer.append("<p/>\n\n");
            
            buffer.append("<p>\n");
            buffer.append("<span color=\"header\" font=\"header\">Source</span><br/>\n");
            buffer.append("</p>\n");
            
            // Each URL in the chip's chips-page JSON array becomes a list item linking to it, and
            // every item carries the same label, Chips Page.
            List<String> chipPageLinks = (List) JSONUtils.toBean(
                    chipBean.getChipsPageURL(), List.class);
            for (String link : chipPageLinks) {
                buffer.append("<li indent=\"20\"> <a href=\"" + link +"\" nowrap=\"true\">Chips Page</a></li>" +
                        ""+"\n");
            }
            // Datasheet links are appended after the chips-page links and follow the same pattern,
            // each with the label Datasheet.
            List<String> dataSheetLinks = (List) JSONUtils.toBean(
                    chipBean.getDataSheetURL(), List.class);
            for (String link : dataSheetLinks) {
                buffer.append("<li indent=\"20\"> <a href=\"" + link +"\" nowrap=\"true\">Datasheet</a></li>" +
                        ""+"\n");
            }
        } catch (JsonParseException e) {
            // If any of the three JSON texts fails to parse, the sections after it inside the try
            // are skipped. The markup built so far is kept, and the closing lines below still run.
            Activator.log(e, e.getMessage());
            e.printStackTrace();
        } catch (JsonMappingException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
        }
        // These closing lines run whether or not parsing succeeded, so the returned string always
        // ends with the closing form tag.
        buffer.append("\n");
        buffer.append("<p/>\n\n");
        buffer.append("</form>");
        return buffer.toString();
    }

    /**
     * Flattens one manufacturer's hierarchy into a list for the delete dialog. Families and the
     * manufacturer get no nodes of their own; they are stored on each series and chip node.
     */
    @Override
    public List<TreeElement> initDeleteChipShowDialogTreeElement(int mfrId) {
        List<TreeElement> treeList = new ArrayList<TreeElement>();
        try {
            // Fetched once, outside the loops, and the same bean is passed into every node built
            // below; it may be null if the id is unknown.
            IMfrBean mfrBean = getMfrBean(mfrId);
            IFamilyBean [] familyBeans = getFamilysByMfrId(mfrId);
            for (IFamilyBean iFamilyBean : familyBeans) {
                ISeriesBean[] seriesBeans = getSeriesByFamilyId(iFamilyBean.getID());
                for (ISeriesBean iSeriesBean : seriesBeans) {
                    // level 2: series node
                    TreeElement seriesElement = new TreeElement(iSeriesBean.getID(), mfrBean,
                            iFamilyBean, iSeriesBean, null, 2, null);
                    // A series node (level 2) is added before that series' chips (level 3), so the
                    // list reads in depth-first order. For example, series S1 with chips C1 and
                    // C2, then series S2 with C3, gives S1, C1, C2, S2, C3.
                    treeList.add(seriesElement);
                    IChipBean[] chipBeans = getChipBeansBySeriesId(iSeriesBean.getID()); 
                    for (IChipBean iChipBean : chipBeans) {
                        // level 3: chip node
                        TreeElement chipElement = new TreeElement(iChipBean.getID(), mfrBean,
                                iFamilyBean, iSeriesBean, iChipBean, 3, null);
                        treeList.add(chipElement);
                    }
                }
            }
            return treeList;
        } catch (Exception e) {
            // The catch takes any Exception, not only database errors, and the return below hands
            // back the nodes built before the failure.
            Activator.log(e, e.getMessage());
            e.printStackTrace();
        }
        return treeList;
    }

    /**
     * Builds the list for the modify dialog. It holds only level-3 chip nodes, with no series
     * nodes, so every element is a chip. It looks things up through the handler that
     * DevicePlatform returns, not through this instance's own methods.
     */
    @Override
    public List<TreeElement> initModifyChipShowDialogTreeElement(int mfrId) {
        List<TreeElement> treeList = new ArrayList<TreeElement>();
        try {
            IMfrBean mfrBean = DevicePlatform.getDBReadHandler().getMfrBean(mfrId);
            IFamilyBean [] familyBeans = DevicePlatform.getDBReadHandler().getFamilysByMfrId(mfrId);
            for (IFamilyBean iFamilyBean : familyBeans) {
                ISeriesBean[] seriesBeans = DevicePlatform.getDBReadHandler().getSeriesByFamilyId(iFamilyBean.getID());
                for (ISeriesBean iSeriesBean : seriesBeans) {
                    IChipBean[] chipBeans = DevicePlatform.getDBReadHandler().getChipBeansBySeriesId(iSeriesBean.getID()); 
                    for (IChipBean iChipBean : chipBeans) {
                        // Each chip node carries its manufacturer, family and series beans, so the
                        // dialog can show the full path without further queries.
                        TreeElement chipElement = new TreeElement(iChipBean.getID(), mfrBean,
                                iFamilyBean, iSeriesBean, iChipBean, 3, null);
                        treeList.add(chipElement);
                    }
                }
            }
            return treeList;
        } catch (Exception e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
        }
        return treeList;
    }

    /**
     * Parses the chip's memInfo column, a JSON array, into a list of MemoryNode objects. If the
     * chip is missing, memInfo is null or the JSON is invalid, the exception is caught and the
     * empty list made at the start is returned.
     */
    @Override
    public List<MemoryNode> getChipMemory(int chipId) {
        List<MemoryNode> memoryNodes = new ArrayList<MemoryNode>();
        try {
            // Looks the chip up again by id, even when converToIChipBean already holds the chip's
            // row, so each chip conversion costs one more query.
            ChipDTO chipDTO = chipDao.getChipById(chipId);
            String chipMemInfo = chipDTO.getMemInfo();
            memoryNodes = JSONUtils.toListBean(chipMemInfo, MemoryNode.class);
        } catch (Exception e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            System.err.println("getChipMemory(int chipId) 有点问题！！");
        }
        return memoryNodes;
    }
    
    /**
     * Takes two queries: one finds the chip to read its series id, and one loads that series.
     * Either a missing chip or a missing series gives null.
     */
    @Override
    public ISeriesBean getSeriesOfChip(int chipId) {
        try {
            ChipDTO chip = chipDao.getChipById(chipId);
            if(chip == null) {
                return null;
            }
            ChipSeriesDTO series = chipSeriesDao.getChipSeriesById(chip.getSeriesId());
            if(series == null) {
                return null;
            }
            return converToISeriesBean(series);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Maps the chip's family name to a core code: M0 is 0, M1 is 1, M3 is 3, M4 is 4 and M0+ is 5.
     * For example, a family named "Cortex M4" returns 4. An unknown name, or a chip that cannot be
     * resolved, returns -1.
     */
    @Override
    public int getCoreType(int chipId) {
        String familyName = getFamilyNameOfChip(chipId);
        if(familyName == null) {
            return -1;
        }
        // Each core is matched in two exact, case-sensitive spellings, one without a space and one
        // with. For the plus variant these are "CortexM0Plus" and "Cortex M0+". Any other spelling
        // falls through to -1.
        if(familyName.equals("CortexM0")|| familyName.equals("Cortex M0")) {
            return 0;
        } else if(familyName.equals("CortexM3") || familyName.equals("Cortex M3")) {
            return 3;
        } else if(familyName.equals("CortexM4") || familyName.equals("Cortex M4")) {
            return 4;
        } else if(familyName.equals("CortexM1") || familyName.equals("Cortex M1")) {
            return 1;
        } else if(familyName.equals("CortexM0Plus") || familyName.equals("Cortex M0+")) {
            return 5;
        }
        return -1;
    }
    /**
     * Walks from the chip to its series to its family, one query per step, and returns null at the
     * first missing link. It catches any Exception, so getCoreType only ever sees a name or null.
     */
    private String getFamilyNameOfChip(int chipId) {
        try {
            ChipDTO chip = chipDao.getChipById(chipId);
            if(chip == null) {
                return null;
            }
            ChipSeriesDTO series = chipSeriesDao.getChipSeriesById(chip.getSeriesId());
            if(series == null) {
                return null;
            }
            ChipFamilyDTO family = chipFamilyDao.getChipFamilyById(series.getFamilyId());
            if(family == null) {
                return null;
            }
            return family.getFamilyName();
        } catch (Exception e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    /**
     * The converters copy DTO fields into new bean objects; they do not query the database, except
     * converToIChipBean.
     */
    private IMfrBean converToIMfrBean(MfrsDTO mfrsDTO) {
        IMfrBean mfrBean = new MfrBean(mfrsDTO.getId(), mfrsDTO.getName());
        return mfrBean;
    }
    private IFamilyBean converToIFamilyBean(ChipFamilyDTO familyDTO) {
        IFamilyBean familyBean = new FamilyBean(familyDTO.getId(), familyDTO.getFamilyName(), familyDTO.getManufacturerId());
        return familyBean;
    }
    private ISeriesBean converToISeriesBean(ChipSeriesDTO seriesDTO) {
        ISeriesBean seriesBean = new SeriesBean(seriesDTO.getId(), seriesDTO.getSeriesName(), seriesDTO.getFamilyId());
        return seriesBean;
    }
    /**
     * Copies the chip row into a ChipBean. The uploader is taken from the row's user id, and the
     * memory nodes are loaded separately. A null DTO would fail on the first getter, so callers
     * check for null before they call this.
     */
    private IChipBean converToIChipBean(ChipDTO chipDTO) {
        ChipBean chipBean = new ChipBean(chipDTO.getId(), chipDTO.getName(), chipDTO.getSeriesId());
        chipBean.setDescription(chipDTO.getDescription());
        chipBean.setUploader(chipDTO.getUserId());
        chipBean.setKeyParameter(chipDTO.getKeyParameter());
        chipBean.setWebPageURL(chipDTO.getWebPageURL());
        chipBean.setDataSheetURL(chipDTO.getDatasheetURL());
        // This is the call that queries by id a second time. It never throws, and on failure it
        // returns an empty list.
        chipBean.setMemoryNodes(getChipMemory(chipDTO.getId()));
        chipBean.setAdvertising(chipDTO.getAdvertising());
        chipBean.setDebugAlgorithmId(chipDTO.getDebugAlgorithmId());
        chipBean.setMirco(chipDTO.getMicro());
        chipBean.setPrice(chipDTO.getPrice());
        chipBean.setTimeUUID(chipDTO.getTimeuuid());
        return chipBean;
    }
    /**
     * The simple form fills in only the id and name. Unlike the list lookups above, a SQLException
     * here returns null, not an empty array, so callers must check for null.
     */
    @Override
    public IDebugAlgorithm[] getAllSimpleDebugAlgorithms() {
        try {
            List<DebugAlgorithmDTO> list = debugAlgorithmDao.getAllSimpDebugAlgorithm();
            List<IDebugAlgorithm> debugList = new ArrayList<IDebugAlgorithm>();
            for (DebugAlgorithmDTO debugAlgorithmDTO : list) {
                debugList.add(converToSimpleDebugAlgorithm(debugAlgorithmDTO));
            }
            return debugList.toArray(new IDebugAlgorithm[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    
    /**
     * The full form copies the description, document id, dates and time UUID as well. A failed
     * query still gives null.
     */
    @Override
    public IDebugAlgorithm[] getAllDebugAlgorithms() {
        try {
            List<DebugAlgorithmDTO> list = debugAlgorithmDao.getAllDebugAlgorithm();
            List<IDebugAlgorithm> debugList = new ArrayList<IDebugAlgorithm>();
            for (DebugAlgorithmDTO debugAlgorithmDTO : list) {
                debugList.add(converToDebugAlgorithm(debugAlgorithmDTO));
            }
            return debugList.toArray(new IDebugAlgorithm[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Finds the debug algorithm linked to a chip inside the DAO, and returns null if the chip has
     * none or the query fails.
     */
    @Override
    public IDebugAlgorithm getDebugAlgorithmByChipId(int chipId) {
        try {
            DebugAlgorithmDTO debugAlgorithmDTO = debugAlgorithmDao.getByChipId(chipId);
            if(debugAlgorithmDTO == null) {
                return null;
            }
            return converToDebugAlgorithm(debugAlgorithmDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public IDebugAlgorithm getDebugAlgorithm(int debugAlgorithmId) {
        try {
            DebugAlgorithmDTO debugAlgorithmDTO = debugAlgorithmDao.getById(debugAlgorithmId);
            if(debugAlgorithmDTO == null) {
                return null;
            }
            return converToDebugAlgorithm(debugAlgorithmDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Leaves every field except the id and name at whatever defaults DebugAlgorithm sets.
     */
    private IDebugAlgorithm converToSimpleDebugAlgorithm(DebugAlgorithmDTO debugAlgorithmDTO) {
        DebugAlgorithm debugAlgorithm = new DebugAlgorithm();
        debugAlgorithm.setId(debugAlgorithmDTO.getId());
        debugAlgorithm.setName(debugAlgorithmDTO.getName());
        return debugAlgorithm;
    }
    private IDebugAlgorithm converToDebugAlgorithm(DebugAlgorithmDTO debugAlgorithmDTO) {
        DebugAlgorithm debugAlgorithm = new DebugAlgorithm();
        debugAlgorithm.setId(debugAlgorithmDTO.getId());
        debugAlgorithm.setName(debugAlgorithmDTO.getName());
        debugAlgorithm.setDescription(debugAlgorithmDTO.getDescription());
        debugAlgorithm.setDocId(debugAlgorithmDTO.getDocumentId());
        debugAlgorithm.setCreateDate(debugAlgorithmDTO.getCreateDate());
        debugAlgorithm.setUpdateDate(debugAlgorithmDTO.getUpdateDate());
        debugAlgorithm.setTimeUUID(debugAlgorithmDTO.getTimeuuid());
        return debugAlgorithm;
    }
    /**
     * Same contract as getAllSimpleDebugAlgorithms: only the id and name are filled, and a query
     * failure gives null.
     */
    @Override
    public IFlashAlgorithm[] getAllSimpleFlashAlgorithm() {
        try {
            List<FlashAlgorithmDTO> list = flashAlgorithmDao.getAllSimpleFlashAlgorithm();
            List<IFlashAlgorithm> flashList = new ArrayList<IFlashAlgorithm>();
            for (FlashAlgorithmDTO flashAlgorithmDTO : list) {
                flashList.add(converToSimpleFlashAlgorithm(flashAlgorithmDTO));
            }
            return flashList.toArray(new IFlashAlgorithm[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Converts each row with the full converter, so every field is loaded, and a failed query
     * gives null.
     */
    @Override
    public IFlashAlgorithm[] getAllFlashAlgorithms() {
        try {
            List<FlashAlgorithmDTO> list = flashAlgorithmDao.getAllFlashAlgorithm();
            List<IFlashAlgorithm> flashList = new ArrayList<IFlashAlgorithm>();
            for (FlashAlgorithmDTO flashAlgorithmDTO : list) {
                flashList.add(converToFlashAlgorithm(flashAlgorithmDTO));
            }
            return flashList.toArray(new IFlashAlgorithm[0]);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Used once for each id in a relationship by getFlashAlgorithm(IRelationship), so a chip with
     * n algorithms costs n of these queries.
     */
    @Override
    public IFlashAlgorithm getFlashAlgorithm(int flashAlgorithmId) {
        try {
            FlashAlgorithmDTO flashAlgorithmDTO = flashAlgorithmDao.getById(flashAlgorithmId);
            if(flashAlgorithmDTO == null) {
                return null;
            }
            return converToFlashAlgorithm(flashAlgorithmDTO);
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    private IFlashAlgorithm converToSimpleFlashAlgorithm(FlashAlgorithmDTO flashAlgorithmDTO) {
        FlashAlgorithm flashAlgorithm = new FlashAlgorithm();
        flashAlgorithm.setId(flashAlgorithmDTO.getId());
        flashAlgorithm.setName(flashAlgorithmDTO.getName());
        return flashAlgorithm;
    }
    /**
     * Besides the common fields it copies the device size and device type, which the simple
     * converter leaves unset.
     */
    private IFlashAlgorithm converToFlashAlgorithm(FlashAlgorithmDTO flashAlgorithmDTO) {
        FlashAlgorithm flashAlgorithm = new FlashAlgorithm();
        flashAlgorithm.setId(flashAlgorithmDTO.getId());
        flashAlgorithm.setName(flashAlgorithmDTO.getName());
        flashAlgorithm.setDescription(flashAlgorithmDTO.getDescription());
        flashAlgorithm.setDeviceSize(flashAlgorithmDTO.getDeviceSize());
        flashAlgorithm.setDeviceType(flashAlgorithmDTO.getDeviceType());
        flashAlgorithm.setCreateDate(flashAlgorithmDTO.getCreateDate());
        flashAlgorithm.setUpdateDate(flashAlgorithmDTO.getUpdateDate());
        flashAlgorithm.setTimeUUID(flashAlgorithmDTO.getTimeuuid());
        flashAlgorithm.setDocId(flashAlgorithmDTO.getDocumentId());
        return flashAlgorithm;
    }
    /**
     * Gathers the ids of the flash algorithms linked to the chip into a Relationship. A null DAO
     * list and a SQLException both give a Relationship with an empty id list, never null.
     */
    public IRelationship getFlashAlgorithmDependOnChipId(int chipId) {
        try {
            List<ChipFlashAlgorithmDTO> supportDTO = flashAlgorithmDao.getFlashAlgorithmDTOByChipId(chipId);
            if(supportDTO == null) {
                return new Relationship(chipId, new ArrayList<Integer>());
            }
            List<Integer> dependList = new ArrayList<Integer>();
            for (ChipFlashAlgorithmDTO iChipFlashAlgorithmDTO : supportDTO) {
                dependList.add(iChipFlashAlgorithmDTO.getFlashAlgorithmId());
            }
            Relationship relation = new Relationship(chipId, dependList);
            return relation;
        } catch (SQLException e) {
            Activator.log(e, e.getMessage());
            e.printStackTrace();
            return new Relationship(chipId, new ArrayList<Integer>());
        }
    }
    
    /**
     * Loads each id with its own query, in list order. An id with no row gives a null entry, so
     * the array has one slot per id. A null relationship gives an empty array.
     */
    public IFlashAlgorithm[] getFlashAlgorithm(IRelationship relationship) {
        List<IFlashAlgorithm> flashAlgorithms = new ArrayList<IFlashAlgorithm>();
        if(relationship != null) {
            for (Integer flashAlgorithmId : relationship.getDependedList()) {
                flashAlgorithms.add(this.getFlashAlgorithm(flashAlgorithmId.intValue()));
            }
        }
        return flashAlgorithms.toArray(new IFlashAlgorithm[0]);
    }

    @Override
    public IFlashAlgorithm [] getFlashAlgorithmsByChipId(int chipId) {
        // Two steps: getFlashAlgorithmDependOnChipId collects the ids, then the other overload
        // loads each algorithm.
        return this.getFlashAlgorithm(getFlashAlgorithmDependOnChipId(chipId));
    }
}
