/*
 * Replays a recorded list of SAX start, body and end events through an Interpreter, keeping the
 * interpreter's element path and its stack of action lists in step with how the events nest. A
 * start event appends its tag to the path and picks actions by trying, in turn, an exact selector
 * match, the longest "*"-led suffix, a "*"-ended prefix, a "*"-bounded middle match, and finally
 * the first accepting implicit action. It then pushes the chosen list. Body events hand trimmed
 * text to the list on top of the stack. End events pop that list, call each action in it with the
 * tag name, and drop the tag from the path. When an action throws at start, a copy of the path is
 * saved so that the element and everything inside it are passed over until that element's own end
 * event.
 */
package ch.qos.logback.core.joran.spi;

import ch.qos.logback.core.joran.action.Action;
import ch.qos.logback.core.joran.action.ImplicitAction;
import ch.qos.logback.core.joran.event.BodyEvent;
import ch.qos.logback.core.joran.event.EndEvent;
import ch.qos.logback.core.joran.event.SaxEvent;
import ch.qos.logback.core.joran.event.StartEvent;
import ch.qos.logback.core.spi.ContextAwareImpl;
import ch.qos.logback.core.status.ErrorStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.helpers.AttributesImpl;

public class EventPlayer {
   public final Interpreter interpreter;
   /**
    * Index of the event being played; play resets it to 0 and each loop pass advances it by one.
    * It is public and reread on every pass, so a change made during play alters which event comes
    * next.
    */
   public int current;
   /**
    * Holds the list from the latest play call; its size is read on every pass, so its length at
    * each step bounds the replay.
    */
   public List<SaxEvent> eventList;

   public EventPlayer(Interpreter interpreter) {
      this.interpreter = interpreter;
   }

   /**
    * Correct nesting depends on balanced start and end events, because every end event pops the
    * stack and removes the last path part.
    */
   public final void play(List<SaxEvent> eventList) {
      this.eventList = eventList;
      this.current = 0;

      while(this.current < this.eventList.size()) {
         SaxEvent se = this.eventList.get(this.current);
         Interpreter interpreter = this.interpreter;
         if (se instanceof StartEvent) {
            StartEvent startEvent = (StartEvent)se;
            interpreter.f = startEvent.c;
            AttributesImpl attributes = startEvent.d;
            String tagName = startEvent.a;
            // When a is null or empty the tag name falls back to b; the end event uses the same
            // fallback, so both sides name the element alike.
            if (tagName == null || tagName.length() < 1) {
               tagName = startEvent.b;
            }
            ElementPath elementPath = interpreter.e;
            // The tag is appended before matching, so selectors are compared against a path that
            // already includes this element.
            elementPath.a.add(tagName);
            InterpretationContext context = interpreter.b;
            // While a skip path is set by an earlier failure, no matching or actions happen; only
            // the marker list is pushed, so the stack stays one entry per open element.
            if (interpreter.i == null) {
               HashMap<ElementSelector, List<Action>> rules = interpreter.a.d;
               List<Action> actions = null;

               // exact match of the whole path
               exactMatch:
               for (ElementSelector selector : rules.keySet()) {
                  // A selector matches only when it has as many parts as the path and every part
                  // equals the path part ignoring case; the first such selector in the HashMap's
                  // iteration order wins.
                  ArrayList<String> parts = selector.a;
                  if (elementPath.a.size() != parts.size()) {
                     continue;
                  }
                  int partCount = parts.size();
                  for (int k = 0; k < partCount; k++) {
                     // The labeled continue drops this selector at its first differing part.
                     if (!selector.a(k).equalsIgnoreCase(elementPath.a(k))) {
                        continue exactMatch;
                     }
                  }
                  actions = rules.get(selector);
                  break;
               }

               // longest suffix match for selectors starting with "*"
               if (actions == null) {
                  // Scores selectors by how many trailing parts agree with the path, walking
                  // backward; e.g. parts *, b, c against path a, b, c give c=c, b=b, then *
                  // against a stops, score 2. Strict greater-than keeps the first selector met on
                  // a tie.
                  int longestSuffix = 0;
                  ElementSelector suffixSelector = null;
                  for (ElementSelector selector : rules.keySet()) {
                     if (selector.a.size() > 1 && selector.a(0).equals("*")) {
                        ArrayList<String> parts = selector.a;
                        int partCount = parts.size();
                        ArrayList<String> pathParts = elementPath.a;
                        int pathCount = pathParts.size();
                        int matched = 0;
                        if (partCount != 0 && pathCount != 0) {
                           // The shorter length bounds the walk, so neither list is indexed below
                           // zero.
                           int limit = partCount > pathCount ? pathCount : partCount;
                           for (int k = 1; k <= limit && parts.get(partCount - k).equalsIgnoreCase(pathParts.get(pathCount - k)); k++) {
                              matched++;
                           }
                        }
                        if (matched > longestSuffix) {
                           longestSuffix = matched;
                           suffixSelector = selector;
                        }
                     }
                  }
                  actions = suffixSelector != null ? rules.get(suffixSelector) : null;
               }

               // longest prefix match for selectors ending with "*"
               if (actions == null) {
                  // Counts leading parts that agree with the path and accepts a selector only if
                  // all but one matched; e.g. parts a, b, * against a, b, c, d stop at * versus c
                  // with count 2, which equals 3 minus 1.
                  int longestPrefix = 0;
                  ElementSelector prefixSelector = null;
                  for (ElementSelector selector : rules.keySet()) {
                     if ("*".equals(selector.b())) {
                        ArrayList<String> parts = selector.a;
                        int partCount = parts.size();
                        ArrayList<String> pathParts = elementPath.a;
                        int pathCount = pathParts.size();
                        int matched = 0;
                        if (partCount != 0 && pathCount != 0) {
                           int limit = partCount > pathCount ? pathCount : partCount;
                           for (int k = 0; k < limit && parts.get(k).equalsIgnoreCase(pathParts.get(k)); k++) {
                              matched++;
                           }
                        }
                        if (matched == parts.size() - 1 && matched > longestPrefix) {
                           longestPrefix = matched;
                           prefixSelector = selector;
                        }
                     }
                  }
                  actions = prefixSelector != null ? rules.get(prefixSelector) : null;
               }

               // middle match for selectors starting and ending with "*"
               if (actions == null) {
                  // Parts are copied, and the first and last are dropped only when there are more
                  // than two; e.g. *, b, c, * leaves b, c. The score is the inner part count when
                  // the path's c() result contains the inner path's, so more inner parts win.
                  int longestMiddle = 0;
                  ElementSelector middleSelector = null;
                  for (ElementSelector selector : rules.keySet()) {
                     String last = selector.b();
                     ArrayList<String> parts = selector.a;
                     // A one-part selector gets null here, so it never passes the middle test.
                     String first = parts.size() > 1 ? selector.a(0) : null;
                     if ("*".equals(last) && "*".equals(first)) {
                        ArrayList<String> inner = new ArrayList<>(parts);
                        if (inner.size() > 2) {
                           inner.remove(0);
                           inner.remove(inner.size() - 1);
                        }
                        // A fresh list replaces the new selector's parts, so the inner parts are
                        // its only content.
                        ElementPath innerPath = new ElementSelector(0);
                        ArrayList<String> innerParts = new ArrayList<>();
                        innerPath.a = innerParts;
                        innerParts.addAll(inner);
                        int matched;
                        if (elementPath.c().contains(innerPath.c())) {
                           matched = innerParts.size();
                        } else {
                           matched = 0;
                        }
                        if (matched > longestMiddle) {
                           longestMiddle = matched;
                           middleSelector = selector;
                        }
                     }
                  }
                  actions = middleSelector != null ? rules.get(middleSelector) : null;
               }

               // fall back to the first applicable implicit action
               if (actions == null) {
                  // Implicit actions are tried in list order; the first whose p0 accepts the path
                  // and context is wrapped alone in a one-element list.
                  ArrayList<ImplicitAction> implicitActions = interpreter.c;
                  int implicitCount = implicitActions.size();
                  for (int k = 0; k < implicitCount; k++) {
                     ImplicitAction implicitAction = implicitActions.get(k);
                     if (implicitAction.p0(elementPath, context)) {
                        actions = new ArrayList<>(1);
                        actions.add(implicitAction);
                        break;
                     }
                  }
               }

               ContextAwareImpl statusReporter = interpreter.d;
               if (actions != null) {
                  // The list is pushed before any action runs, so the stack depth matches the
                  // element even if an action throws.
                  interpreter.h.add(actions);
                  for (Action action : actions) {
                     try {
                        // On either exception a copy of the live path becomes the skip path; a
                        // copy is needed because the live path grows and shrinks as events play.
                        // Later actions in the same list still run.
                        action.X(context, tagName, attributes);
                     } catch (ActionException e) {
                        ElementPath skipPath = new ElementPath();
                        skipPath.a.addAll(elementPath.a);
                        interpreter.i = skipPath;
                        statusReporter.b("ActionException in Action for tag [" + tagName + "]", e);
                     } catch (RuntimeException e) {
                        ElementPath skipPath = new ElementPath();
                        skipPath.a.addAll(elementPath.a);
                        interpreter.i = skipPath;
                        statusReporter.b("RuntimeException in Action for tag [" + tagName + "]", e);
                     }
                  }
               } else {
                  // With no match the marker list is still pushed, so the end event's pop stays
                  // paired, and an error status names the tag and path.
                  interpreter.h.add(Interpreter.j);
                  String message = "no applicable action for [" + tagName + "], current ElementPath  is [" + elementPath + "]";
                  statusReporter.c(new ErrorStatus(statusReporter.d(), message));
               }
            } else {
               interpreter.h.add(Interpreter.j);
            }
            // The start event reaches the context only after its actions run, whereas body and end
            // events reach it first.
            context.X(se);
         }

         if (se instanceof BodyEvent) {
            interpreter.b.X(se);
            BodyEvent bodyEvent = (BodyEvent)se;
            interpreter.f = bodyEvent.c;
            String text = bodyEvent.d;
            if (text != null) {
               text = text.trim();
            }
            // Peek, not pop: the list stays until the element's end event. Only non-empty trimmed
            // text is passed on, so whitespace-only bodies call nothing.
            List<Action> actions = interpreter.h.peek();
            if (text != null) {
               String body = text.trim();
               if (body.length() > 0 && actions != null) {
                  for (Action action : actions) {
                     try {
                        action.Y(interpreter.b, body);
                     } catch (ActionException e) {
                        String message = "Exception in end() methd for action [" + action + "]";
                        interpreter.d.b(message, e);
                     }
                  }
               }
            }
         }

         if (se instanceof EndEvent) {
            interpreter.b.X(se);
            EndEvent endEvent = (EndEvent)se;
            interpreter.f = endEvent.c;
            // Pops on every end event, matching the push made for every start event whether or not
            // actions ran.
            List<Action> actions = interpreter.h.pop();
            ElementPath skipPath = interpreter.i;
            ElementPath elementPath = interpreter.e;
            // While a skip path is set no end calls are made; it clears when the live path equals
            // it, which happens at the failing element's own end because the last part is removed
            // only after this check.
            if (skipPath != null) {
               if (skipPath.equals(elementPath)) {
                  interpreter.i = null;
               }
            } else if (actions != Interpreter.j) {
               String tagName = endEvent.a;
               if (tagName == null || tagName.length() < 1) {
                  tagName = endEvent.b;
               }
               ContextAwareImpl statusReporter = interpreter.d;
               if (actions != null) {
                  for (Action action : actions) {
                     try {
                        action.Z(interpreter.b, tagName);
                     } catch (ActionException e) {
                        statusReporter.b("ActionException in Action for tag [" + tagName + "]", e);
                     } catch (RuntimeException e) {
                        statusReporter.b("RuntimeException in Action for tag [" + tagName + "]", e);
                     }
                  }
               }
            }
            // Removing the part after the end calls keeps the path as it was at start during them;
            // the emptiness check stops an unbalanced end event from throwing.
            ArrayList<String> pathParts = elementPath.a;
            if (!pathParts.isEmpty()) {
               pathParts.remove(pathParts.size() - 1);
            }
         }

         ++this.current;
      }

   }
}
