/*
 * Keeps a list of sprite entities, re-sorted with LayerComparator on each insert. processEntities
 * only advances their animations, and renderAll draws the list in that order inside one
 * SpriteBatch pass. A fixed unit fades out on a shared timer, then disables the LevelShare laser
 * glare and deletes itself. An entity with a non-depleted gauge flashes a tint.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.EntitySystem;
import com.artemis.annotations.Mapper;
import com.artemis.utils.ImmutableBag;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talvovex.apache.component.GaugeComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.UnitComponent;
import com.talvovex.apache.specific.LevelShare;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class RenderSystem extends EntitySystem {
	@Mapper
	ComponentMapper<TransformComponent> transformMapper;

	@Mapper
	private ComponentMapper<SpriteComponent> renderableMapper;

	@Mapper
	ComponentMapper<ScoreComponent> layerMapper;
	
	@Mapper
	private ComponentMapper<UnitComponent> unitMapper;
	
	@Mapper
	private ComponentMapper<GaugeComponent> hitMapper;

	private OrthographicCamera camera = null;

	private SpriteBatch batch = null;

	/**
	 * Sorted only on insert, so later changes to layer or y do not reorder entities already in the
	 * list.
	 */
	private LinkedList<Entity> renderList = new LinkedList<Entity>();

	private Comparator<Entity> layerComparator = null;

	private LevelShare levelShare = null;
	
	/**
	 * A single timer is shared by every fixed unit and advanced once for each one drawn.
	 */
	private float flashTimer = 0f;

	private float flashDuration = 0.2f;

	@SuppressWarnings("unchecked")
	public RenderSystem(LevelShare levelShare, OrthographicCamera camera) {
		super(Aspect.getAspectForAll(SpriteComponent.class,
				TransformComponent.class));

		this.levelShare = levelShare;
		this.camera = camera;
	}

	public void renderAll() {
		
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		
		for (Entity e : renderList) {
			UnitComponent unitComponent = unitMapper.getSafe(e);
			GaugeComponent hitComponent = hitMapper.getSafe(e);
			if(unitComponent != null && unitComponent.isFixed()){
				float delta = world.getDelta();
				Color color = new Color(Color.WHITE);
				// Alpha is 1 - t²: t = 0.5 gives 0.75, and t = 1 gives 0.
				color.a = 1-flashTimer * flashTimer;
				batch.setColor(color);
				flashTimer = flashTimer + delta;
				// The entity is still drawn on the frame its deletion is requested.
				if(flashTimer > 1.0f){
					levelShare.getLaserGlare().disable();
					e.deleteFromWorld();
					flashTimer = 0.0f;
				}
				renderEntity(e);
				batch.setColor(Color.WHITE);
			}
			else if(hitComponent != null && !hitComponent.isDepleted()){
				// Flash cycle: tinted while the time is under 0.2, white after that, reset once it
				// passes 0.4. This gives roughly 0.2 s on and 0.2 s off.
				hitComponent.setFlashTime(world.getDelta() + hitComponent.getFlashTime());
				if(hitComponent.getFlashTime() < flashDuration){
					Color color = new Color(Color.rgba8888(0.74117647f, 0.23529412f, 0.06274510f, 1.0f));
					batch.setColor(color);
				}
				else {
					batch.setColor(Color.WHITE);
					if(hitComponent.getFlashTime() > 2*flashDuration){
						hitComponent.setFlashTime(0);
					}
				}
				renderEntity(e);
				batch.setColor(Color.WHITE);
			}
			else {
				batch.setColor(Color.WHITE);
				renderEntity(e);
			}
		}
		batch.end();

	}


	/**
	 * Uses animation and translation information to render the entity.
	 */
	protected void renderEntity(Entity e) {

		TransformComponent transform = transformMapper.get(e);
		SpriteComponent rc = renderableMapper.get(e);
		renderSprite(rc, transform);
	}

	protected void renderSprite(SpriteComponent r, TransformComponent t) {
		SpriteComponent next = r.getNext();
		SpriteComponent sibling = r.getSibling();
		
		// The next chain is drawn first, so it sits beneath this sprite. Siblings are drawn after
		// it, on top. All use the same transform.
		if (next != null) {
			renderSprite(next, t);
		}

		if (r.isVisible()) {
			r.draw(batch, t.getX(), t.getY(), t.getRotation());
		}
		
		if (sibling != null) {
			renderSprite(sibling, t);
		}

	}

	@Override
	protected boolean checkProcessing() {
		return true;
	}

	@Override
	protected void dispose() {
		batch.dispose();
	}

	@Override
	protected void initialize() {
		batch = new SpriteBatch();
		// The batch is created here, so renderAll needs the world to be initialized first.
		layerComparator = new LayerComparator(this);
	}

	@Override
	protected void inserted(Entity e) {
		renderList.add(e);
		Collections.sort(renderList, layerComparator);
	}

	// Updates animation time
	@Override
	protected void processEntities(ImmutableBag<Entity> entities) {
		float delta = world.getDelta();
		for (Entity e : renderList) {
			SpriteComponent rc = renderableMapper.get(e);
			rc.updateAnimation(delta);
		}
	}

	@Override
	protected void removed(Entity e) {
		renderList.remove(e);
	}
}
