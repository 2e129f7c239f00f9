/*
 * Holds one ComponentSet, created in the constructor, and answers queries over it: adding,
 * removing and looking up components, collecting the ones whose status is checked, and finding
 * which components depend on a given one. Every method works on that single set, so subclasses
 * that use fComponentSet directly share the same state. Lookups scan the set's array in order and
 * return the first match.
 */
package org.cysatra.coide.database;

import java.util.ArrayList;
import java.util.List;

import org.cysatra.coide.component.core.ComponentSet;
import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.component.core.internal.IComponentSet;

public class AbstractDataFactory {
    /**
     * Assigned only in the constructor, so it is non-null from construction on.
     */
    protected ComponentSet fComponentSet;

    public AbstractDataFactory() {
        fComponentSet = new ComponentSet();
    }

      /**
       * Gives type names of checked components in set order, one entry per checked component, so a
       * name can repeat. Each component's getStatus() is dereferenced, so it must be non-null.
       */
      public String[] getSelectedTypeNames() {
          IComponent[] itemList = fComponentSet.getComponents();
          int size = itemList.length;
          ArrayList<String> list = new ArrayList<String>();
          for (int i = 0; i < size; i++) {
              if (itemList[i].getStatus().isChecked()) {
                  list.add(itemList[i].getTypeName());
              }
          }
          String[] typeNames = list.toArray(new String[]{});
          list.clear();
          return typeNames;
      }

      public String[] getSelectedComponentUUIDs() {
          IComponent[] itemList = fComponentSet.getComponents();
          int size = itemList.length;
          ArrayList<String> list = new ArrayList<String>();
          for (int i = 0; i < size; i++) {
              if(itemList[i].getStatus().isChecked()){
                  list.add(itemList[i].getUUID());
              }
          }
          String[] uuids = list.toArray(new String[]{});
          list.clear();
          return uuids;
      }

      /**
       * Collects boxed Integers first, then copies them into a primitive array of the same length
       * and order. An empty or fully unchecked set gives a zero-length array.
       */
      public int[] getSelectedComponentIDs() {
          IComponent[] itemList = fComponentSet.getComponents();
          int size = itemList.length;
          ArrayList<Integer> list = new ArrayList<Integer>();
          for (int i = 0; i < size; i++) {
              if(itemList[i].getStatus().isChecked()){
                  list.add(itemList[i].getId());
              }
          }
          Integer[] ids = list.toArray(new Integer[]{});
          list.clear();
          int[] newIds = new int[ids.length];
          for (int i = 0; i < ids.length; i++) {
              newIds[i] = ids[i].intValue();
          }
          return newIds;
      }
      
      /**
       * Keeps every checked component once: contains, and so equals, drops repeats. The result is
       * a new ArrayList the caller may change.
       */
      public List<IComponent> getSelectedDriverComponents() {
          IComponent[] components = fComponentSet.getComponents();
          List<IComponent> selComp = new ArrayList<IComponent>();
          for (IComponent comp : components) {
            if (comp.getStatus().isChecked() && selComp.contains(comp) == false) {
              selComp.add(comp);
            }
          }
          return selComp;
      }

      public IComponentSet getComponentSet() {
          return fComponentSet;
      }

    /**
     * Returns the first component whose UUID equals the argument, or null when none does. equals
     * is called on each component's UUID, so that UUID must be non-null.
     */
    public IComponent getObjectByUUID(String uuid) {

        IComponent[] itemList = fComponentSet.getComponents();
        for (IComponent object : itemList) {
            if (object.getUUID().equals(uuid)) {
                return object;
            }
        }
        return null;
    }

    public IComponent getComponentById(int id) {
        IComponent[] itemList = fComponentSet.getComponents();
        for (IComponent object : itemList) {
            if (object.getId() == id) {
                return object;
            }
        }
        return null;
    }

    public void addComponent(IComponent component) {
        fComponentSet.addComponent(component);
    }

    public void addComponents(IComponent[] components) {
        for (IComponent component : components) {
            fComponentSet.addComponent(component);
        }
    }

    public IComponent[] getComponents() {
        return fComponentSet.getComponents();
    }

    public void removeComponent(String uuid) {
        fComponentSet.removeComponent(uuid);
    }

    public void clear() {
        fComponentSet.clear();
    }
    
    /**
     * Works as a reverse dependency lookup: it returns the components whose getDependencies()
     * lists componentId, skipping deleted ones and those with a null list. Each matching entry
     * adds the component again, so if A depends on {3, 5} and B on {5, 5}, a call with 5 gives [A,
     * B, B].
     */
    public IComponent[] getDependedComponents(int componentId) {
        ArrayList<IComponent> list = new ArrayList<IComponent>();
        for(IComponent component :  getComponents()) {
            if(component.getStatus().deleted() == true)
                continue;
            int[] ids = component.getDependencies();
            if(ids == null)
                continue;
            for(int id : ids) {
                if(id == componentId) {
                    list.add(component);
                }
            }
        }
        return list.toArray(new IComponent[]{});
    }
}
