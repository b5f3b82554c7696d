-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index isec_cap_0;
create index isec_cap_0 on tsec_cap_ctg_access_prv (
        cap_company_id,
        cap_cap_id,
        cap_attr_group_id,
        cap_viewable
)  NOLOGGING;

drop index isec_cap_1;
create index isec_cap_1 on tsec_cap_ctg_access_prv (
        cap_cap_id,
        cap_attr_group_id,
        cap_viewable
)  NOLOGGING;

drop index isec_cma_0;
create index isec_cma_0 on tsec_cma_cap_role_object_map (
        cma_cap_id,
        cma_role_id,
        cma_object_id,
        cma_object_type
)  NOLOGGING;

drop index isec_cvd_0;
create index isec_cvd_0 on tsec_cvd_ctg_view_detail (
        cvd_view_id,
        cvd_sub_view_type,
        cvd_sub_view_id,
        cvd_attr_group_id,
        cvd_viewable
)  NOLOGGING;

drop index isec_cvd_1;
create index isec_cvd_1 on tsec_cvd_ctg_view_detail (
        cvd_attr_group_id,
        cvd_view_id,
        cvd_sub_view_type,
        cvd_sub_view_id,
        cvd_viewable,
        cvd_order
)  NOLOGGING;

drop index isec_cvi_0;
create index isec_cvi_0 on tsec_cvi_ctg_view (
        cvi_view_id,
        cvi_object_id,
        cvi_object_type,
        cvi_view_name
)  NOLOGGING;

drop index isec_lot_0;
create index isec_lot_0 on tsec_lot_login_times (
        lot_session_id
)  NOLOGGING;

drop index isec_lot_1;
create index isec_lot_1 on tsec_lot_login_times (
        lot_service_name
)  NOLOGGING;

drop index isec_lot_2;
create index isec_lot_2 on tsec_lot_login_times (
        lot_user_id,
        lot_session_id,
        lot_logout_time
)  NOLOGGING;

drop index isec_oac_0;
create index isec_oac_0 on tsec_oac_object_action (
        oac_name
)  NOLOGGING;

drop index isec_obg_0;
create index isec_obg_0 on tsec_obg_object_group (
        obg_name
)  NOLOGGING;

drop index isec_obt_0;
create index isec_obt_0 on tsec_obt_object_type (
        obt_name
)  NOLOGGING;

drop index isec_ogm_0;
create index isec_ogm_0 on tsec_ogm_object_group_map (
        ogm_object_group_id,
        ogm_object_type_id,
        ogm_company_id
)  NOLOGGING;

drop index isec_orm_0;
create index isec_orm_0 on tsec_orm_object_group_role_map (
        orm_object_group_id,
        orm_role_id,
        orm_company_id
)  NOLOGGING;

drop index isec_orm_1;
create index isec_orm_1 on tsec_orm_object_group_role_map (
        orm_role_id,
        orm_object_group_id,
        orm_company_id
)  NOLOGGING;

drop index isec_rat_0;
create index isec_rat_0 on tsec_rat_role_attributes (
        rat_role_id,
        rat_name,
        rat_attr_value
)  NOLOGGING;

drop index isec_rol_0;
create index isec_rol_0 on tsec_rol_role (
        rol_role_id,
        rol_role_name
)  NOLOGGING;

drop index isec_rol_1;
create index isec_rol_1 on tsec_rol_role (
        rol_company_id,
        rol_role_id,
        rol_role_name
)  NOLOGGING;

drop index isec_rsm_0;
create index isec_rsm_0 on tsec_rsm_role_to_script_map (
        rsm_role_id,
        rsm_script_name,
        rsm_company_id
)  NOLOGGING;

drop index isec_urm_0;
create index isec_urm_0 on tsec_urm_user_role_map (
        urm_user_id,
        urm_role_id,
        urm_company_id
)  NOLOGGING;

drop index isec_urm_1;
create index isec_urm_1 on tsec_urm_user_role_map (
        urm_role_id,
        urm_user_id,
        urm_company_id
)  NOLOGGING;




